/*
 * Declares the Room access to the crimson_payments table: insert one payment row, or delete every
 * row.
 */
package com.alrorio.brewsplash.RoomDB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface CrimsonPaymentDao {

    @Insert
    void insertPayment(CrimsonPayment crimsonPayment);

    @Query("DELETE FROM crimson_payments")
    void deleteAllPayments();
}
