/*
 * Builds the Room database for its single crimson_payments table. createOpenHelper wraps a version
 * 1 RoomOpenHelper delegate, which creates, drops, opens and validates the schema, and hands it to
 * the SQLite open helper factory from the builder's configuration. The invalidation tracker
 * watches only crimson_payments, so Room's observers react to writes to that table alone. The DAO
 * is made on first request and shared by every later caller. No migrations, auto-migration specs
 * or type converters are declared.
 */
package com.alrorio.brewsplash.RoomDB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written in the form Room's annotation processor gives a database implementation, since the
 * processor is not run. Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrimsonPaymentDatabase_Impl extends CrimsonPaymentDatabase {
  // Set once by crimsonPaymentDao. Volatile, so a thread that reads it without taking the lock
  // still sees a fully built DAO.
  private volatile CrimsonPaymentDao _crimsonPaymentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash is stored in room_master_table on creation and compared on every open.
    // It is the MD5 of this schema's CREATE TABLE statement, so a schema change needs a new one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new. The master row written below holds the identity
      // hash that RoomOpenHelper compares on later opens.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns and their order match the insert in CrimsonPaymentDao_Impl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crimson_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nfc_mac` TEXT, `amount` TEXT, `dateTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so writing it again replaces it instead of
        // adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cbfd92d54946a0dfb34722afd8818b3')");
      }

      // Used on destructive migration: the table and all its rows are dropped, and then each
      // registered callback is told.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `crimson_payments`");
        // The null check covers a database built with no callbacks; the same check guards the
        // loops in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, so the callbacks already find the table there.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set first because the invalidation tracker and later queries use this
      // connection. User callbacks run last, once both are ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This schema declares no FTS tables, so there are no sync triggers for this call to
        // remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The table found on disk must have exactly these columns, types, nullability and
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsCrimsonPayments = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, type, not-null, position in the primary key (0 for none) and default
        // value. Only id is not null and part of the key.
        _columnsCrimsonPayments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrimsonPayments.put("nfc_mac", new TableInfo.Column("nfc_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrimsonPayments.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrimsonPayments.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrimsonPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrimsonPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrimsonPayments = new TableInfo("crimson_payments", _columnsCrimsonPayments, _foreignKeysCrimsonPayments, _indicesCrimsonPayments);
        // Reads the shape of the table as it stands in the open file.
        final TableInfo _existingCrimsonPayments = TableInfo.read(_db, "crimson_payments");
        // On a mismatch the message shows both shapes, and RoomOpenHelper fails the open with it
        // instead of running on a schema that differs.
        if (! _infoCrimsonPayments.equals(_existingCrimsonPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "crimson_payments(com.alrorio.brewsplash.RoomDB.CrimsonPayment).\n"
                  + " Expected:\n" + _infoCrimsonPayments + "\n"
                  + " Found:\n" + _existingCrimsonPayments);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0cbfd92d54946a0dfb34722afd8818b3");
    // The name comes from the builder's configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which SQLite implementation backs the helper depends on the factory the builder was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and the only table tracked
    // is crimson_payments.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "crimson_payments");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `crimson_payments`");
      super.setTransactionSuccessful();
    } finally {
      // These steps are in finally, so they also run when the delete throws, and endTransaction
      // then rolls the delete back.
      super.endTransaction();
      // A full WAL checkpoint writes the committed delete from the log back into the main database
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds one.
      // When it runs, it shrinks the file by the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks at build time that each DAO's converters were supplied; this DAO needs none.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's own list of needed converters is returned under its interface class, and that list
    // may be empty.
    _typeConvertersMap.put(CrimsonPaymentDao.class, CrimsonPaymentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // The set is empty, since no auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsAutoMigrationSpecMap) {
    // The list is empty, since no auto migrations are declared.
    return Arrays.asList();
  }

  // Made on first use and then shared; the double check keeps two threads from each making one.
  @Override
  public CrimsonPaymentDao crimsonPaymentDao() {
    // Fast path: once the DAO exists, no lock is taken.
    if (_crimsonPaymentDao != null) {
      return _crimsonPaymentDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have made the DAO while this
        // one was waiting.
        if(_crimsonPaymentDao == null) {
          _crimsonPaymentDao = new CrimsonPaymentDao_Impl(this);
        }
        return _crimsonPaymentDao;
      }
    }
  }
}
