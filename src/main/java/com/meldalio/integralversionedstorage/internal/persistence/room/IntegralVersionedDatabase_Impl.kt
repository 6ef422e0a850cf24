/*
 * Room database implementation that creates, validates and tears down the two tables and hands out
 * the DAO. Room calls the open delegate while opening the file: createAllTables on a fresh file,
 * onValidateSchema to compare the live tables against the expected layout, and onOpen to start the
 * invalidation tracker. The delegate's version and the identity string it writes into
 * room_master_table must match what it was constructed with, otherwise opening fails validation.
 * The DAO is created lazily once and shared by every caller.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

internal class IntegralVersionedDatabase_Impl : IntegralVersionedDatabase() {
  /**
   * Lazy builds the DAO on first access and returns the same instance afterwards.
   */
  private val _keyValueEventDao: Lazy<KeyValueEventDao> = lazy {
    KeyValueEventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation; the first string is also the identity written
    // into room_master_table, so changing one without the other breaks opening.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "f7b2a77d09f16bc644e54ce167be563d", "6e9d9ff7e213fdc2b6731bd86984a0b4") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key makes each (key, revision, rolloverIndex) unique, so a second
        // insert of the same triple conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomKeyValueEvent` (`key` TEXT NOT NULL, `revision` INTEGER NOT NULL, `rolloverIndex` INTEGER NOT NULL, `value` BLOB NOT NULL, `validFrom` INTEGER NOT NULL, `crc` INTEGER NOT NULL, `parentId` INTEGER, PRIMARY KEY(`key`, `revision`, `rolloverIndex`))")
        // This index serves the DAO queries that filter on key and rolloverIndex together.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomKeyValueEvent_key_rolloverIndex` ON `RoomKeyValueEvent` (`key`, `rolloverIndex`)")
        // Keyed by key alone, so the table holds at most one row per key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomKeyMetadata` (`key` TEXT NOT NULL, `count` INTEGER NOT NULL, `rolloverIndex` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row under a fixed id even if table creation
        // runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7b2a77d09f16bc644e54ce167be563d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `RoomKeyValueEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `RoomKeyMetadata`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The invalidation tracker must be set up on each open so that observers learn about table
        // changes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each expected TableInfo is compared with the one read from the file; the first mismatch
      // returns a failure naming both layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsRoomKeyValueEvent: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRoomKeyValueEvent.put("key", Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomKeyValueEvent.put("revision", Column("revision", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomKeyValueEvent.put("rolloverIndex", Column("rolloverIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        // A primary key position of 0 marks columns outside the key; key, revision and
        // rolloverIndex take positions 1 to 3.
        _columnsRoomKeyValueEvent.put("value", Column("value", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomKeyValueEvent.put("validFrom", Column("validFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomKeyValueEvent.put("crc", Column("crc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // parentId is the only nullable column, so it is passed with notNull set to false.
        _columnsRoomKeyValueEvent.put("parentId", Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoomKeyValueEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRoomKeyValueEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index order and directions must match the CREATE INDEX statement, or validation reports
        // a mismatch.
        _indicesRoomKeyValueEvent.add(Index("index_RoomKeyValueEvent_key_rolloverIndex", false, listOf("key", "rolloverIndex"), listOf("ASC", "ASC")))
        val _infoRoomKeyValueEvent: TableInfo = TableInfo("RoomKeyValueEvent", _columnsRoomKeyValueEvent, _foreignKeysRoomKeyValueEvent, _indicesRoomKeyValueEvent)
        val _existingRoomKeyValueEvent: TableInfo = TableInfo.read(connection, "RoomKeyValueEvent")
        if (_infoRoomKeyValueEvent != _existingRoomKeyValueEvent) {
          return ValidationResult(false, ("RoomKeyValueEvent(com.meldalio.integralversionedstorage.internal.persistence.room.RoomKeyValueEvent).\n"
                  + " Expected:\n" + _infoRoomKeyValueEvent + "\n" + " Found:\n" + _existingRoomKeyValueEvent))
        }
        val _columnsRoomKeyMetadata: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRoomKeyMetadata.put("key", Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomKeyMetadata.put("count", Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomKeyMetadata.put("rolloverIndex", Column("rolloverIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoomKeyMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRoomKeyMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRoomKeyMetadata: TableInfo = TableInfo("RoomKeyMetadata", _columnsRoomKeyMetadata, _foreignKeysRoomKeyMetadata, _indicesRoomKeyMetadata)
        val _existingRoomKeyMetadata: TableInfo = TableInfo.read(connection, "RoomKeyMetadata")
        if (_infoRoomKeyMetadata != _existingRoomKeyMetadata) {
          return ValidationResult(false, ("RoomKeyMetadata(com.meldalio.integralversionedstorage.internal.persistence.room.RoomKeyMetadata).\n"
                  + " Expected:\n" + _infoRoomKeyMetadata + "\n" + " Found:\n" + _existingRoomKeyMetadata))
        }
        // Reached only when both tables match their expected layout.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both tables are tracked; the maps are empty because there are no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoomKeyValueEvent",
        "RoomKeyMetadata")
  }

  public override fun clearAllTables() {
    // Passes false because neither table declares foreign keys, matching the empty foreign key
    // sets used in validation.
    super.performClear(false, "RoomKeyValueEvent", "RoomKeyMetadata")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers the converters that the DAO implementation reports it needs, so Room can check
    // they are supplied.
    _typeConvertersMap[KeyValueEventDao::class] = KeyValueEventDao_Impl.getRequiredConverters()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty because no auto migrations are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun keyValueEventDao(): KeyValueEventDao = _keyValueEventDao.value
}
