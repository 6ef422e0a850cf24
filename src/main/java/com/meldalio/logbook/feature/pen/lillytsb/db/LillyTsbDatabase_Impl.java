/*
 * Room database implementation for a single LillyTsbInsulinDose table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the schema and relays create, open and
 * destructive-migration events to the registered callbacks. onOpen also stores the open database
 * and starts the invalidation tracker, which createInvalidationTracker limits to that one table.
 * clearAllTables empties the table off the main thread, and doseDao gives every caller the same
 * lazily built DAO, which is bound to this database.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LillyTsbDatabase_Impl extends LillyTsbDatabase {
  // Cache for the DAO; volatile so that the unlocked null check in doseDao sees a fully
  // constructed instance published by another thread.
  private volatile LillyTsbInsulinDoseDao _lillyTsbInsulinDoseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the two strings after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper checks against the stored schema when the file
    // is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // sequence_number is the primary key; time, amount, insulin_id and insulin_category may be
        // NULL, while order and the four flag columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LillyTsbInsulinDose` (`sequence_number` INTEGER NOT NULL, `order` INTEGER NOT NULL, `time` INTEGER, `amount` INTEGER, `batteryLow` INTEGER NOT NULL, `baseTimeError` INTEGER NOT NULL, `injectedUnitsError` INTEGER NOT NULL, `vendorMedicationError` INTEGER NOT NULL, `insulin_id` INTEGER, `insulin_category` TEXT, PRIMARY KEY(`sequence_number`))");
        // The unique index means a second row with an order value already in the table fails with
        // a constraint error unless the insert uses a conflict strategy.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LillyTsbInsulinDose_order` ON `LillyTsbInsulinDose` (`order`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must stay identical to the identity hash passed to RoomOpenHelper below,
        // since the two are compared on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '432c0400f9a1c1a992bc73e4b05a7302')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the dose table is dropped here; the callbacks are then told that a destructive
        // migration wiped the data.
        db.execSQL("DROP TABLE IF EXISTS `LillyTsbInsulinDose`");
        // The null check guards the base-class callback list before iterating it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialised and before user callbacks run,
        // so code reached from either can already use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected schema, built to match createAllTables: primary-key position 1 marks
        // sequence_number as the only key column, 0 marks the rest, and the boolean is the NOT
        // NULL flag.
        final HashMap<String, TableInfo.Column> _columnsLillyTsbInsulinDose = new HashMap<String, TableInfo.Column>(10);
        _columnsLillyTsbInsulinDose.put("sequence_number", new TableInfo.Column("sequence_number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("batteryLow", new TableInfo.Column("batteryLow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("baseTimeError", new TableInfo.Column("baseTimeError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("injectedUnitsError", new TableInfo.Column("injectedUnitsError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("vendorMedicationError", new TableInfo.Column("vendorMedicationError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("insulin_id", new TableInfo.Column("insulin_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLillyTsbInsulinDose.put("insulin_category", new TableInfo.Column("insulin_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLillyTsbInsulinDose = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLillyTsbInsulinDose = new HashSet<TableInfo.Index>(1);
        _indicesLillyTsbInsulinDose.add(new TableInfo.Index("index_LillyTsbInsulinDose_order", true, Arrays.asList("order"), Arrays.asList("ASC")));
        final TableInfo _infoLillyTsbInsulinDose = new TableInfo("LillyTsbInsulinDose", _columnsLillyTsbInsulinDose, _foreignKeysLillyTsbInsulinDose, _indicesLillyTsbInsulinDose);
        // Reads the live table; a difference in any column, foreign key or index yields an invalid
        // result carrying both descriptions, which RoomOpenHelper raises as an error.
        final TableInfo _existingLillyTsbInsulinDose = TableInfo.read(db, "LillyTsbInsulinDose");
        if (!_infoLillyTsbInsulinDose.equals(_existingLillyTsbInsulinDose)) {
          return new RoomOpenHelper.ValidationResult(false, "LillyTsbInsulinDose(com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose).\n"
                  + " Expected:\n" + _infoLillyTsbInsulinDose + "\n"
                  + " Found:\n" + _existingLillyTsbInsulinDose);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "432c0400f9a1c1a992bc73e4b05a7302", "147a886f63070ec6db13cae09971a08b");
    // The helper is built from the configured file name and factory, with the RoomOpenHelper above
    // as its lifecycle callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, only changes to LillyTsbInsulinDose reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LillyTsbInsulinDose");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction begins inside try so that endTransaction in finally also runs when the
      // DELETE fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LillyTsbInsulinDose`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and then VACUUM shrinks the file;
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converters it needs, so Room can check that each one was supplied
    // to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LillyTsbInsulinDoseDao.class, LillyTsbInsulinDoseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set, because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so upgrades rely on migrations given to the builder.
    return new ArrayList<Migration>();
  }

  @Override
  public LillyTsbInsulinDoseDao doseDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second check under the
    // lock stops two racing threads from each creating a DAO.
    if (_lillyTsbInsulinDoseDao != null) {
      return _lillyTsbInsulinDoseDao;
    } else {
      synchronized(this) {
        if(_lillyTsbInsulinDoseDao == null) {
          _lillyTsbInsulinDoseDao = new LillyTsbInsulinDoseDao_Impl(this);
        }
        return _lillyTsbInsulinDoseDao;
      }
    }
  }
}
