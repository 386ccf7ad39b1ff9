/*
 * Implements the payment DAO on top of a RoomDatabase. The constructor builds a reusable insert
 * adapter and a shared delete statement. Each DAO method then runs its statement inside its own
 * transaction, which commits only if the statement returns without throwing. Both methods first
 * check that the caller is not inside a suspending transaction.
 */
package com.alrorio.brewsplash.RoomDB;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrimsonPaymentDao_Impl implements CrimsonPaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CrimsonPayment> __insertionAdapterOfCrimsonPayment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayments;

  public CrimsonPaymentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrimsonPayment = new EntityInsertionAdapter<CrimsonPayment>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new payment built with id 0 gets a fresh
        // row id from SQLite. OR ABORT makes a clashing id throw and leaves the table unchanged.
        return "INSERT OR ABORT INTO `crimson_payments` (`id`,`nfc_mac`,`amount`,`dateTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CrimsonPayment value) {
        stmt.bindLong(1, value.getId());
        // Each nullable text column is bound with bindNull when empty, because bindString does not
        // take null. Placeholders are numbered from 1 in the column order of the query.
        if (value.getNfc_mac() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNfc_mac());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAmount());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPayments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM crimson_payments";
        return _query;
      }
    };
  }

  @Override
  public void insertPayment(final CrimsonPayment crimsonPayment) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrimsonPayment.insert(crimsonPayment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPayments() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed here and handed back in the outer finally, so it is
    // returned even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPayments.release(_stmt);
    }
  }

  // Returns an empty list because every bound column is a long or a string, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
