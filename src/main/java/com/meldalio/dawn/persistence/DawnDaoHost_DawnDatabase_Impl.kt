/*
 * Provides the concrete DawnDatabase. It declares three tables, DataPointInfo, Conflict and
 * SyncInfo, and checks on open that an existing database still matches them. Room calls
 * createOpenDelegate: createAllTables builds the schema in a new database, onOpen runs on every
 * open, and onValidateSchema compares each expected table with what is on disk. The same three
 * table names feed invalidation tracking and clearAllTables. The two DAOs are built lazily around
 * this instance and then reused.
 */
package com.meldalio.dawn.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

public class DawnDaoHost_DawnDatabase_Impl : DawnDaoHost.DawnDatabase() {
  /**
   * Built on the first call to dataPointDao() and then cached. Kotlin's default lazy is
   * synchronized, so concurrent first calls still get a single DAO instance bound to this
   * database.
   */
  private val _dataPointDao: Lazy<DataPointDao> = lazy {
    DataPointDao_Impl(this)
  }

  private val _syncDao: Lazy<SyncDao> = lazy {
    SyncDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 2, followed by the identity hash and a second hash. The first hash is the
    // same string that createAllTables writes into room_master_table, which is what later opens
    // check against.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "b93d7429fd07ddd30386a67f612b2fa4", "1e8dff6a635405987d50795421b267fa") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Nullable columns here (only the source_* ones) must match the nullability flags in
        // onValidateSchema, or validation fails on the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DataPointInfo` (`id` INTEGER NOT NULL, `createdBy` TEXT NOT NULL, `modifiedBy` TEXT NOT NULL, `meta` TEXT NOT NULL, `changeIndex` INTEGER NOT NULL, `state` TEXT NOT NULL, `start_timestampMilliseconds` INTEGER NOT NULL, `start_timezone` TEXT NOT NULL, `end_timestampMilliseconds` INTEGER NOT NULL, `end_timezone` TEXT NOT NULL, `createdAt_timestampMilliseconds` INTEGER NOT NULL, `createdAt_timezone` TEXT NOT NULL, `modifiedAt_timestampMilliseconds` INTEGER NOT NULL, `modifiedAt_timezone` TEXT NOT NULL, `source_sourceType` INTEGER, `source_instance` TEXT, `source_reference` TEXT, `data_code` INTEGER NOT NULL, `data_version` INTEGER NOT NULL, `data_payload` TEXT NOT NULL, `integrity_mode` INTEGER NOT NULL, `integrity_integrityData` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Unique over the three source columns. All three are nullable, and SQLite treats NULLs as
        // distinct in a unique index, so rows whose source values include a NULL never conflict
        // with each other.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DataPointInfo_source_reference_source_instance_source_sourceType` ON `DataPointInfo` (`source_reference`, `source_instance`, `source_sourceType`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DataPointInfo_start_timestampMilliseconds_end_timestampMilliseconds` ON `DataPointInfo` (`start_timestampMilliseconds` ASC, `end_timestampMilliseconds` ASC)")
        // id is both the primary key and a foreign key to DataPointInfo, so each data point has at
        // most one Conflict row. Deleting the data point deletes that row, but only while foreign
        // keys are enabled, which onOpen does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Conflict` (`id` INTEGER NOT NULL, `backendState` TEXT NOT NULL, `clientState` TEXT NOT NULL, `conflictReason` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DataPointInfo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SyncInfo` (`start` INTEGER NOT NULL, `lastSyncedChangeIndex` INTEGER NOT NULL, `previousDataPointAvailabilityType` INTEGER NOT NULL, `success_timestampMilliseconds` INTEGER, `success_timezone` TEXT, `synced_timestampMilliseconds` INTEGER, `synced_timezone` TEXT, `availabilityStart_timestampMilliseconds` INTEGER, `availabilityStart_timezone` TEXT, PRIMARY KEY(`start`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row in room_master_table, so re-running this statement
        // just rewrites the stored hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b93d7429fd07ddd30386a67f612b2fa4')")
      }

      // Drops only the three entity tables. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DataPointInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `Conflict`")
        connection.execSQL("DROP TABLE IF EXISTS `SyncInfo`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite turns foreign keys off for each new connection, so this must run on every open.
        // Without it the ON DELETE CASCADE from Conflict to DataPointInfo would silently do
        // nothing.
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS sync triggers before migrations alter tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the three tables in a fixed order and returns at the first mismatch, with a message
      // listing the expected and the found table info. It returns a valid result only when all
      // three match. Any change to a CREATE statement above must be mirrored here.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDataPointInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Column arguments are name, type, not-null, primary key position, default value and
        // origin. For example, id has position 1 as the sole key column, and every non-key column
        // has 0.
        _columnsDataPointInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("createdBy", TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("modifiedBy", TableInfo.Column("modifiedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("meta", TableInfo.Column("meta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("changeIndex", TableInfo.Column("changeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("start_timestampMilliseconds", TableInfo.Column("start_timestampMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("start_timezone", TableInfo.Column("start_timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("end_timestampMilliseconds", TableInfo.Column("end_timestampMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("end_timezone", TableInfo.Column("end_timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("createdAt_timestampMilliseconds", TableInfo.Column("createdAt_timestampMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("createdAt_timezone", TableInfo.Column("createdAt_timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("modifiedAt_timestampMilliseconds", TableInfo.Column("modifiedAt_timestampMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("modifiedAt_timezone", TableInfo.Column("modifiedAt_timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // not-null is false here and for the other source_* columns, matching the columns declared
        // without NOT NULL.
        _columnsDataPointInfo.put("source_sourceType", TableInfo.Column("source_sourceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("source_instance", TableInfo.Column("source_instance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("source_reference", TableInfo.Column("source_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("data_code", TableInfo.Column("data_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("data_version", TableInfo.Column("data_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("data_payload", TableInfo.Column("data_payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("integrity_mode", TableInfo.Column("integrity_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPointInfo.put("integrity_integrityData", TableInfo.Column("integrity_integrityData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesDataPointInfo: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // The true flag marks the index unique. Columns and sort orders are listed in the same
        // order as in the CREATE INDEX statement.
        _indicesDataPointInfo.add(TableInfo.Index("index_DataPointInfo_source_reference_source_instance_source_sourceType", true, listOf("source_reference", "source_instance", "source_sourceType"), listOf("ASC", "ASC", "ASC")))
        _indicesDataPointInfo.add(TableInfo.Index("index_DataPointInfo_start_timestampMilliseconds_end_timestampMilliseconds", false, listOf("start_timestampMilliseconds", "end_timestampMilliseconds"), listOf("ASC", "ASC")))
        // DataPointInfo declares no foreign keys, so the expected set stays empty and an on-disk
        // key would cause a mismatch.
        val _foreignKeysDataPointInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _infoDataPointInfo: TableInfo = TableInfo("DataPointInfo", _columnsDataPointInfo, _foreignKeysDataPointInfo, _indicesDataPointInfo)
        // Reads the actual columns, keys and indices of the table from the open connection.
        val _existingDataPointInfo: TableInfo = read(connection, "DataPointInfo")
        if (!_infoDataPointInfo.equals(_existingDataPointInfo)) {
          return RoomOpenDelegate.ValidationResult(false, "DataPointInfo(com.meldalio.dawn.persistence.entity.DataPointInfo).\n" +
                  " Expected:\n" + _infoDataPointInfo + "\n" +
                  " Found:\n" + _existingDataPointInfo)
        }
        val _columnsConflict: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsConflict.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConflict.put("backendState", TableInfo.Column("backendState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConflict.put("clientState", TableInfo.Column("clientState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConflict.put("conflictReason", TableInfo.Column("conflictReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConflict: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns, matching the FOREIGN KEY clause in
        // createAllTables.
        _foreignKeysConflict.add(TableInfo.ForeignKey("DataPointInfo", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesConflict: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoConflict: TableInfo = TableInfo("Conflict", _columnsConflict, _foreignKeysConflict, _indicesConflict)
        val _existingConflict: TableInfo = read(connection, "Conflict")
        if (!_infoConflict.equals(_existingConflict)) {
          return RoomOpenDelegate.ValidationResult(false, "Conflict(com.meldalio.dawn.persistence.entity.Conflict).\n" +
                  " Expected:\n" + _infoConflict + "\n" +
                  " Found:\n" + _existingConflict)
        }
        // SyncInfo is keyed by start alone, so inserting with an existing start value collides on
        // the primary key.
        val _columnsSyncInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsSyncInfo.put("start", TableInfo.Column("start", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("lastSyncedChangeIndex", TableInfo.Column("lastSyncedChangeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("previousDataPointAvailabilityType", TableInfo.Column("previousDataPointAvailabilityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("success_timestampMilliseconds", TableInfo.Column("success_timestampMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("success_timezone", TableInfo.Column("success_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("synced_timestampMilliseconds", TableInfo.Column("synced_timestampMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("synced_timezone", TableInfo.Column("synced_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("availabilityStart_timestampMilliseconds", TableInfo.Column("availabilityStart_timestampMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncInfo.put("availabilityStart_timezone", TableInfo.Column("availabilityStart_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSyncInfo: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoSyncInfo: TableInfo = TableInfo("SyncInfo", _columnsSyncInfo, _foreignKeysSyncInfo, _indicesSyncInfo)
        val _existingSyncInfo: TableInfo = read(connection, "SyncInfo")
        if (!_infoSyncInfo.equals(_existingSyncInfo)) {
          return RoomOpenDelegate.ValidationResult(false, "SyncInfo(com.meldalio.dawn.persistence.entity.SyncInfo).\n" +
                  " Expected:\n" + _infoSyncInfo + "\n" +
                  " Found:\n" + _existingSyncInfo)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views exist, so both maps stay empty. Changes are tracked for the three
   * entity tables only.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DataPointInfo", "Conflict", "SyncInfo")
  }

  public override fun clearAllTables() {
    // true tells Room the schema has foreign keys, since Conflict references DataPointInfo. The
    // table names cover every entity.
    super.performClear(true, "DataPointInfo", "Conflict", "SyncInfo")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so supplied
   * converters can be checked against them.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(DataPointDao::class, DataPointDao_Impl.requiredConverters)
    _typeConvertersMap.put(SyncDao::class, SyncDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so an empty set is returned.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so no automatic migrations are registered.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return autoMigrations
  }

  /**
   * Returns the cached lazy instance, so every caller shares one DataPointDao.
   */
  public override fun dataPointDao(): DataPointDao = _dataPointDao.value

  /**
   * Same lazy caching as dataPointDao(), here for the single SyncDao.
   */
  public override fun syncDao(): SyncDao = _syncDao.value
}
