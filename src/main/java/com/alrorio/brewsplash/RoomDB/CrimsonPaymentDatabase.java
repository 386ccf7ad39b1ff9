/*
 * Room database holding the CrimsonPayment table at schema version 1, exposing its DAO.
 */
package com.alrorio.brewsplash.RoomDB;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = { CrimsonPayment.class }, version = 1)
public abstract class CrimsonPaymentDatabase extends RoomDatabase {
    public abstract CrimsonPaymentDao crimsonPaymentDao();
}
