/*
 * Implements HistoryDatabase for Room by supplying an open delegate, an invalidation tracker,
 * table clearing and lazily built DAOs over four tables: Config, HistorySync, HistoryEvent and
 * BasalRateProfile. On a fresh database, createAllTables builds the tables, their indices and the
 * master row. On every open, onOpen turns on foreign-key enforcement and starts the tracker.
 * onValidateSchema compares each live table with the expected description and stops at the first
 * mismatch. The four table names are repeated in the create, drop, validate, tracker and clear
 * code, so renaming or adding a table means editing every one of those places.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.b1_2
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao_Impl
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao_Impl
import kotlin.reflect.KClass
import migration.AutoMigrationSpec
import migration.Migration
import premigration.PreMigration
import sqlexec.SqlExecutor
import sqlite.SQLiteConnection
import tableinfo.TableColumn
import tableinfo.TableForeignKey
import tableinfo.TableIndex
import tableinfo.TableInfo

class HistoryDatabase_Impl : HistoryDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each database instance builds at most one
   * HistoryDao_Impl, on the first call to historyDao(), even if several threads call it at once.
   */
  private val _historyDao: Lazy<HistoryDao> = lazy {
    HistoryDao_Impl(this)
  }

  /**
   * Built the same way as the history DAO: created once, on the first configDao() call, and bound
   * to this database.
   */
  private val _configDao: Lazy<ConfigDao> = lazy {
    ConfigDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash passed here is the same string that createAllTables writes into
    // room_master_table, and the two must match. The leading 3 is the schema version Room compares
    // against the version stored in the database file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "66647d112499ca1d60449a9ce84e7e4d", "17015cad29d70487eb6aec57d0c5e04e") {
      // SQLite checks foreign keys only when rows are written, so Config and HistoryEvent can be
      // created here before BasalRateProfile and HistorySync, the tables they reference. IF NOT
      // EXISTS makes a repeat run a no-op for tables that already exist.
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // basalRateProfile1 to basalRateProfile5 each reference BasalRateProfile.id, while
        // activeBasalRateProfile has no foreign key. With enforcement on, setting
        // basalRateProfile1 = 7 needs a BasalRateProfile row with id 7. id is a plain INTEGER
        // PRIMARY KEY without AUTOINCREMENT.
        SqlExecutor.execSql("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `blindBolusStep` INTEGER NOT NULL, `bolusAmountFactoryLimit` INTEGER NOT NULL, `bolusAmountFactoryMinLimit` INTEGER NOT NULL, `bolusAmountLimit` INTEGER NOT NULL, `menuBolusStep` INTEGER NOT NULL, `menuBolusStepAutoFunction` INTEGER NOT NULL, `activeBasalRateProfile` INTEGER NOT NULL, `basalRateProfile1` INTEGER NOT NULL, `basalRateProfile2` INTEGER NOT NULL, `basalRateProfile3` INTEGER NOT NULL, `basalRateProfile4` INTEGER NOT NULL, `basalRateProfile5` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`basalRateProfile1`) REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`basalRateProfile2`) REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`basalRateProfile3`) REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`basalRateProfile4`) REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`basalRateProfile5`) REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )", connection)
        // Each of the five foreign-key columns gets its own non-unique index. onValidateSchema
        // expects exactly these five index names, so changing one here without changing it there
        // makes validation fail.
        SqlExecutor.execSql("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile1` ON `Config` (`basalRateProfile1`)", connection)
        SqlExecutor.execSql("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile2` ON `Config` (`basalRateProfile2`)", connection)
        SqlExecutor.execSql("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile3` ON `Config` (`basalRateProfile3`)", connection)
        SqlExecutor.execSql("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile4` ON `Config` (`basalRateProfile4`)", connection)
        SqlExecutor.execSql("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile5` ON `Config` (`basalRateProfile5`)", connection)
        // failedMessage is the only nullable column, and AUTOINCREMENT keeps ids of deleted syncs
        // from being handed out again.
        SqlExecutor.execSql("CREATE TABLE IF NOT EXISTS `HistorySync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceDateTime` TEXT NOT NULL, `pumpDateTime` TEXT NOT NULL, `completedSuccessfully` INTEGER NOT NULL, `dateTimeCorrectionComplete` INTEGER NOT NULL, `failedMessage` TEXT)", connection)
        // syncId must name an existing HistorySync.id once foreign keys are on: inserting an event
        // with syncId 5 fails unless sync row 5 exists. correctedLoggedDateTime may be null, while
        // data and checksum are required.
        SqlExecutor.execSql("CREATE TABLE IF NOT EXISTS `HistoryEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventCounter` INTEGER NOT NULL, `syncId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `loggedDateTime` TEXT NOT NULL, `correctedLoggedDateTime` TEXT, `dateTimeCorrectionComplete` INTEGER NOT NULL, `data` BLOB NOT NULL, `checksum` INTEGER NOT NULL, FOREIGN KEY(`syncId`) REFERENCES `HistorySync`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )", connection)
        SqlExecutor.execSql("CREATE INDEX IF NOT EXISTS `index_HistoryEvent_syncId` ON `HistoryEvent` (`syncId`)", connection)
        SqlExecutor.execSql("CREATE TABLE IF NOT EXISTS `BasalRateProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `duration` TEXT NOT NULL, `rate` TEXT NOT NULL)", connection)
        // The unique index rejects a second row whose name, duration and rate all equal an
        // existing row's. A row that differs in only one of the three values, such as the rate, is
        // accepted.
        SqlExecutor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_BasalRateProfile_name_duration_rate` ON `BasalRateProfile` (`name`, `duration`, `rate`)", connection)
        SqlExecutor.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // INSERT OR REPLACE keeps a single row under that fixed id, so running this again
        // overwrites the stored hash instead of adding a row.
        SqlExecutor.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66647d112499ca1d60449a9ce84e7e4d')", connection)
      }

      // Drops only the four entity tables; room_master_table is left in place. IF EXISTS lets this
      // run even when some tables are missing.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        SqlExecutor.execSql("DROP TABLE IF EXISTS `Config`", connection)
        SqlExecutor.execSql("DROP TABLE IF EXISTS `HistorySync`", connection)
        SqlExecutor.execSql("DROP TABLE IF EXISTS `HistoryEvent`", connection)
        SqlExecutor.execSql("DROP TABLE IF EXISTS `BasalRateProfile`", connection)
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        // SQLite's foreign_keys setting applies per connection and starts off, so it is turned on
        // each time a connection opens. Without it, the Config and HistoryEvent foreign keys would
        // not be enforced.
        SqlExecutor.execSql("PRAGMA foreign_keys = ON", connection)
        // Sets up change tracking on this connection, which lets observers of the four tracked
        // tables be notified after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Runs PreMigration.prepare on the connection before any migration steps touch the schema.
        PreMigration.prepare(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Builds an expected description of each table, reads the live one, and returns a failure
      // naming the first differing table, in the order Config, HistorySync, HistoryEvent,
      // BasalRateProfile. Any change to a CREATE statement in createAllTables needs the matching
      // change here.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsConfig: MutableMap<String, TableColumn> = mutableMapOf()
        // The first argument is 1 only for each table's id column, the one declared PRIMARY KEY.
        // The last argument is true exactly where the CREATE statement says NOT NULL.
        _columnsConfig.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsConfig.put("blindBolusStep", TableColumn(0, 1, "blindBolusStep", "INTEGER", null, true))
        _columnsConfig.put("bolusAmountFactoryLimit", TableColumn(0, 1, "bolusAmountFactoryLimit", "INTEGER", null, true))
        _columnsConfig.put("bolusAmountFactoryMinLimit", TableColumn(0, 1, "bolusAmountFactoryMinLimit", "INTEGER", null, true))
        _columnsConfig.put("bolusAmountLimit", TableColumn(0, 1, "bolusAmountLimit", "INTEGER", null, true))
        _columnsConfig.put("menuBolusStep", TableColumn(0, 1, "menuBolusStep", "INTEGER", null, true))
        _columnsConfig.put("menuBolusStepAutoFunction", TableColumn(0, 1, "menuBolusStepAutoFunction", "INTEGER", null, true))
        _columnsConfig.put("activeBasalRateProfile", TableColumn(0, 1, "activeBasalRateProfile", "INTEGER", null, true))
        _columnsConfig.put("basalRateProfile1", TableColumn(0, 1, "basalRateProfile1", "INTEGER", null, true))
        _columnsConfig.put("basalRateProfile2", TableColumn(0, 1, "basalRateProfile2", "INTEGER", null, true))
        _columnsConfig.put("basalRateProfile3", TableColumn(0, 1, "basalRateProfile3", "INTEGER", null, true))
        _columnsConfig.put("basalRateProfile4", TableColumn(0, 1, "basalRateProfile4", "INTEGER", null, true))
        _columnsConfig.put("basalRateProfile5", TableColumn(0, 1, "basalRateProfile5", "INTEGER", null, true))
        val _foreignKeysConfig: MutableSet<TableForeignKey> = mutableSetOf()
        // One entry per foreign key in the Config CREATE statement, each mapping a local column to
        // BasalRateProfile.id with NO ACTION on update and delete.
        _foreignKeysConfig.add(TableForeignKey("BasalRateProfile", "NO ACTION", "NO ACTION", b1_2.k0("basalRateProfile1"), b1_2.k0("id")))
        _foreignKeysConfig.add(TableForeignKey("BasalRateProfile", "NO ACTION", "NO ACTION", b1_2.k0("basalRateProfile2"), b1_2.k0("id")))
        _foreignKeysConfig.add(TableForeignKey("BasalRateProfile", "NO ACTION", "NO ACTION", b1_2.k0("basalRateProfile3"), b1_2.k0("id")))
        _foreignKeysConfig.add(TableForeignKey("BasalRateProfile", "NO ACTION", "NO ACTION", b1_2.k0("basalRateProfile4"), b1_2.k0("id")))
        _foreignKeysConfig.add(TableForeignKey("BasalRateProfile", "NO ACTION", "NO ACTION", b1_2.k0("basalRateProfile5"), b1_2.k0("id")))
        val _indicesConfig: MutableSet<TableIndex> = mutableSetOf()
        // The false flag marks these indices as non-unique, and each covers one column in
        // ascending order, matching the CREATE INDEX statements.
        _indicesConfig.add(TableIndex("index_Config_basalRateProfile1", false, b1_2.k0("basalRateProfile1"), b1_2.k0("ASC")))
        _indicesConfig.add(TableIndex("index_Config_basalRateProfile2", false, b1_2.k0("basalRateProfile2"), b1_2.k0("ASC")))
        _indicesConfig.add(TableIndex("index_Config_basalRateProfile3", false, b1_2.k0("basalRateProfile3"), b1_2.k0("ASC")))
        _indicesConfig.add(TableIndex("index_Config_basalRateProfile4", false, b1_2.k0("basalRateProfile4"), b1_2.k0("ASC")))
        _indicesConfig.add(TableIndex("index_Config_basalRateProfile5", false, b1_2.k0("basalRateProfile5"), b1_2.k0("ASC")))
        val _infoConfig: TableInfo = TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig)
        // Reads the table's actual columns, foreign keys and indices from the open connection, so
        // the check reflects the file on disk rather than this code.
        val _existingConfig: TableInfo = androidx.room.util.TableInfo.read(connection, "Config")
        if (!_infoConfig.equals(_existingConfig)) {
          // The message shows the expected description followed by the one found, which is enough
          // to spot which column, key or index differs.
          return RoomOpenDelegate.ValidationResult(false, """
              |Config(com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.Config).
              | Expected:
              |""".trimMargin() + _infoConfig + """
              |
              | Found:
              |""".trimMargin() + _existingConfig)
        }
        val _columnsHistorySync: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsHistorySync.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsHistorySync.put("deviceDateTime", TableColumn(0, 1, "deviceDateTime", "TEXT", null, true))
        _columnsHistorySync.put("pumpDateTime", TableColumn(0, 1, "pumpDateTime", "TEXT", null, true))
        _columnsHistorySync.put("completedSuccessfully", TableColumn(0, 1, "completedSuccessfully", "INTEGER", null, true))
        _columnsHistorySync.put("dateTimeCorrectionComplete", TableColumn(0, 1, "dateTimeCorrectionComplete", "INTEGER", null, true))
        // false here matches failedMessage being declared without NOT NULL. Making it required
        // would mean changing both this flag and the CREATE statement.
        _columnsHistorySync.put("failedMessage", TableColumn(0, 1, "failedMessage", "TEXT", null, false))
        val _foreignKeysHistorySync: MutableSet<TableForeignKey> = mutableSetOf()
        val _indicesHistorySync: MutableSet<TableIndex> = mutableSetOf()
        val _infoHistorySync: TableInfo = TableInfo("HistorySync", _columnsHistorySync, _foreignKeysHistorySync, _indicesHistorySync)
        val _existingHistorySync: TableInfo = androidx.room.util.TableInfo.read(connection, "HistorySync")
        if (!_infoHistorySync.equals(_existingHistorySync)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |HistorySync(com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync).
              | Expected:
              |""".trimMargin() + _infoHistorySync + """
              |
              | Found:
              |""".trimMargin() + _existingHistorySync)
        }
        val _columnsHistoryEvent: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsHistoryEvent.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsHistoryEvent.put("eventCounter", TableColumn(0, 1, "eventCounter", "INTEGER", null, true))
        _columnsHistoryEvent.put("syncId", TableColumn(0, 1, "syncId", "INTEGER", null, true))
        _columnsHistoryEvent.put("typeId", TableColumn(0, 1, "typeId", "INTEGER", null, true))
        _columnsHistoryEvent.put("loggedDateTime", TableColumn(0, 1, "loggedDateTime", "TEXT", null, true))
        // correctedLoggedDateTime is the only nullable HistoryEvent column, so it is the only one
        // here with false as its last argument.
        _columnsHistoryEvent.put("correctedLoggedDateTime", TableColumn(0, 1, "correctedLoggedDateTime", "TEXT", null, false))
        _columnsHistoryEvent.put("dateTimeCorrectionComplete", TableColumn(0, 1, "dateTimeCorrectionComplete", "INTEGER", null, true))
        _columnsHistoryEvent.put("data", TableColumn(0, 1, "data", "BLOB", null, true))
        _columnsHistoryEvent.put("checksum", TableColumn(0, 1, "checksum", "INTEGER", null, true))
        val _foreignKeysHistoryEvent: MutableSet<TableForeignKey> = mutableSetOf()
        // Mirrors the single syncId → HistorySync.id foreign key, and its index on the next lines
        // mirrors index_HistoryEvent_syncId.
        _foreignKeysHistoryEvent.add(TableForeignKey("HistorySync", "NO ACTION", "NO ACTION", b1_2.k0("syncId"), b1_2.k0("id")))
        val _indicesHistoryEvent: MutableSet<TableIndex> = mutableSetOf()
        _indicesHistoryEvent.add(TableIndex("index_HistoryEvent_syncId", false, b1_2.k0("syncId"), b1_2.k0("ASC")))
        val _infoHistoryEvent: TableInfo = TableInfo("HistoryEvent", _columnsHistoryEvent, _foreignKeysHistoryEvent, _indicesHistoryEvent)
        val _existingHistoryEvent: TableInfo = androidx.room.util.TableInfo.read(connection, "HistoryEvent")
        if (!_infoHistoryEvent.equals(_existingHistoryEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |HistoryEvent(com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent).
              | Expected:
              |""".trimMargin() + _infoHistoryEvent + """
              |
              | Found:
              |""".trimMargin() + _existingHistoryEvent)
        }
        val _columnsBasalRateProfile: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsBasalRateProfile.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsBasalRateProfile.put("name", TableColumn(0, 1, "name", "TEXT", null, true))
        _columnsBasalRateProfile.put("duration", TableColumn(0, 1, "duration", "TEXT", null, true))
        _columnsBasalRateProfile.put("rate", TableColumn(0, 1, "rate", "TEXT", null, true))
        val _foreignKeysBasalRateProfile: MutableSet<TableForeignKey> = mutableSetOf()
        val _indicesBasalRateProfile: MutableSet<TableIndex> = mutableSetOf()
        // The true flag marks the index as unique. It lists name, duration and rate in the same
        // order as the CREATE UNIQUE INDEX statement, each ascending.
        _indicesBasalRateProfile.add(TableIndex("index_BasalRateProfile_name_duration_rate", true, b1_2.l0(arrayOf("name", "duration", "rate")), b1_2.l0(arrayOf("ASC", "ASC", "ASC"))))
        val _infoBasalRateProfile: TableInfo = TableInfo("BasalRateProfile", _columnsBasalRateProfile, _foreignKeysBasalRateProfile, _indicesBasalRateProfile)
        val _existingBasalRateProfile: TableInfo = androidx.room.util.TableInfo.read(connection, "BasalRateProfile")
        if (!_infoBasalRateProfile.equals(_existingBasalRateProfile)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |BasalRateProfile(com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile).
              | Expected:
              |""".trimMargin() + _infoBasalRateProfile + """
              |
              | Found:
              |""".trimMargin() + _existingBasalRateProfile)
        }
        // Reached only when all four tables matched their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views are registered; only these four table names are watched, and they
    // must match the names used in createAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Config", "HistorySync", "HistoryEvent", "BasalRateProfile")
  }

  public override fun clearAllTables(): Unit {
    // true is passed, which agrees with Config and HistoryEvent declaring foreign keys. Those two
    // referencing tables are listed before HistorySync and BasalRateProfile, the tables they
    // reference.
    super.performClear(true, "Config", "HistoryEvent", "HistorySync", "BasalRateProfile")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports it needs.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ConfigDao::class, ConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HistoryDao::class, HistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    // No auto-migration spec classes are declared, so this set is always empty.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Returns an empty list; this database declares no auto-migrations.
    return _autoMigrations
  }

  /**
   * Returns the instance cached by the lazy field, so repeated calls return the same DAO object.
   */
  public override fun historyDao(): HistoryDao = _historyDao.value

  public override fun configDao(): ConfigDao = _configDao.value
}
