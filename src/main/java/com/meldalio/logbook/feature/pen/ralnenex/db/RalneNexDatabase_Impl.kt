/*
 * Implements the Room open logic for the pen dose database, which has a single RalneNexInsulinDose
 * table. On first open, createOpenDelegate supplies the delegate: createAllTables builds a new
 * file, onValidateSchema checks an existing one, and onOpen starts change tracking. The identity
 * hash stored in room_master_table ties a database file to this schema. Invalidation tracking
 * covers only the dose table. The DAO is built lazily and shared by every doseDao call on one
 * instance.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RalneNexDatabase_Impl : RalneNexDatabase() {
  /**
   * Created on the first doseDao call and reused afterwards, so each database instance has one
   * DAO.
   */
  private val _ralneNexInsulinDoseDao: Lazy<RalneNexInsulinDoseDao> = lazy {
    RalneNexInsulinDoseDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first hash is the same value that createAllTables writes into
    // room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "396fbaf84eef0fb11a6fc2d3f8eb0045", "89bc723628ea52ff33950c7ba7a48d29") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // amount, insulin_id and insulin_category are nullable. This matches the null amount that
        // toRalneNexInsulinDose produces for negative units.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RalneNexInsulinDose` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `rtc_seconds` INTEGER NOT NULL, `amount` INTEGER, `pen_status` INTEGER NOT NULL, `insulin_id` INTEGER, `insulin_category` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row even if table creation runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '396fbaf84eef0fb11a6fc2d3f8eb0045')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `RalneNexInsulinDose`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This must run on every open so change notifications for RalneNexInsulinDose start
        // working.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears any full-text-search sync triggers before migration steps run.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns mirror the CREATE TABLE statement. The boolean marks NOT NULL, and the
        // integer is the primary-key position, so id has 1 and every other column has 0.
        val _columnsRalneNexInsulinDose: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRalneNexInsulinDose.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRalneNexInsulinDose.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRalneNexInsulinDose.put("rtc_seconds", TableInfo.Column("rtc_seconds", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRalneNexInsulinDose.put("amount", TableInfo.Column("amount", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRalneNexInsulinDose.put("pen_status", TableInfo.Column("pen_status", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRalneNexInsulinDose.put("insulin_id", TableInfo.Column("insulin_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRalneNexInsulinDose.put("insulin_category",
            TableInfo.Column("insulin_category", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRalneNexInsulinDose: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRalneNexInsulinDose: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRalneNexInsulinDose: TableInfo = TableInfo("RalneNexInsulinDose",
            _columnsRalneNexInsulinDose, _foreignKeysRalneNexInsulinDose, _indicesRalneNexInsulinDose)
        // Reads the table's actual layout from the open database. Any difference, such as a
        // missing column or changed nullability, fails validation with an Expected/Found message.
        val _existingRalneNexInsulinDose: TableInfo =
            TableInfo.Companion.read(connection, "RalneNexInsulinDose")
        if (!_infoRalneNexInsulinDose.equals(_existingRalneNexInsulinDose)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |RalneNexInsulinDose(com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDose).
              | Expected:
              |""".trimMargin() + _infoRalneNexInsulinDose + """
              |
              | Found:
              |""".trimMargin() + _existingRalneNexInsulinDose)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only RalneNexInsulinDose is observed; there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RalneNexInsulinDose")
  }

  public override fun clearAllTables() {
    // Deletes all rows from the only table and leaves the schema in place.
    performClear(false, "RalneNexInsulinDose")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // The converter classes the DAO implementation reports, keyed by the DAO interface.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RalneNexInsulinDoseDao::class,
        RalneNexInsulinDoseDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto-migrations exist, so this list is always empty.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun doseDao(): RalneNexInsulinDoseDao = _ralneNexInsulinDoseDao.value
}
