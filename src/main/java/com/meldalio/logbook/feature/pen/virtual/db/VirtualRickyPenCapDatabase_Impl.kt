package com.meldalio.logbook.feature.pen.virtual.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class VirtualRickyPenCapDatabase_Impl : VirtualRickyPenCapDatabase() {
  private val _virtualRickyPenCapInsulinDoseDao: Lazy<VirtualRickyPenCapInsulinDoseDao_Impl> =
      lazy {
    VirtualRickyPenCapInsulinDoseDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "6b38c0ba6520b42639418ebb060780fe", "21c609eb6f220fe35843c468f2d0028c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VirtualRickyPenCapInsulinDose` (`sequence_number` INTEGER NOT NULL, `order` INTEGER NOT NULL, `time` INTEGER, `amount` INTEGER, `batteryLow` INTEGER NOT NULL, `baseTimeError` INTEGER NOT NULL, `injectedUnitsError` INTEGER NOT NULL, `vendorMedicationError` INTEGER NOT NULL, `insulin_id` INTEGER, `insulin_category` TEXT, PRIMARY KEY(`sequence_number`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VirtualRickyPenCapInsulinDose_order` ON `VirtualRickyPenCapInsulinDose` (`order`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b38c0ba6520b42639418ebb060780fe')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `VirtualRickyPenCapInsulinDose`")
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit =
          dropFtsSyncTriggers(connection)

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override
          fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsVirtualRickyPenCapInsulinDose: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsVirtualRickyPenCapInsulinDose.put("sequence_number", TableInfo.Column(
            name = "sequence_number",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("order", TableInfo.Column(
            name = "order",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("time", TableInfo.Column(
            name = "time",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("amount", TableInfo.Column(
            name = "amount",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("batteryLow", TableInfo.Column(
            name = "batteryLow",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("baseTimeError", TableInfo.Column(
            name = "baseTimeError",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("injectedUnitsError", TableInfo.Column(
            name = "injectedUnitsError",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("vendorMedicationError", TableInfo.Column(
            name = "vendorMedicationError",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("insulin_id", TableInfo.Column(
            name = "insulin_id",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsVirtualRickyPenCapInsulinDose.put("insulin_category", TableInfo.Column(
            name = "insulin_category",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysVirtualRickyPenCapInsulinDose: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesVirtualRickyPenCapInsulinDose: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesVirtualRickyPenCapInsulinDose.add(TableInfo.Index(
            name = "index_VirtualRickyPenCapInsulinDose_order",
            unique = true,
            columns = listOf("order"),
            orders = listOf("ASC")
        ))
        val _infoVirtualRickyPenCapInsulinDose: TableInfo = TableInfo("VirtualRickyPenCapInsulinDose",
            _columnsVirtualRickyPenCapInsulinDose, _foreignKeysVirtualRickyPenCapInsulinDose,
            _indicesVirtualRickyPenCapInsulinDose)
        val _existingVirtualRickyPenCapInsulinDose: TableInfo =
            read(connection, "VirtualRickyPenCapInsulinDose")
        if (!_infoVirtualRickyPenCapInsulinDose.equals(_existingVirtualRickyPenCapInsulinDose)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |VirtualRickyPenCapInsulinDose(com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDose).
              | Expected:
              |""".trimMargin() + _infoVirtualRickyPenCapInsulinDose + """
              |
              | Found:
              |""".trimMargin() + _existingVirtualRickyPenCapInsulinDose)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "VirtualRickyPenCapInsulinDose")
  }

  public override fun clearAllTables() {
    super.performClear(false, "VirtualRickyPenCapInsulinDose")
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(VirtualRickyPenCapInsulinDoseDao::class,
        VirtualRickyPenCapInsulinDoseDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun doseDao(): VirtualRickyPenCapInsulinDoseDao = _virtualRickyPenCapInsulinDoseDao.value
}
