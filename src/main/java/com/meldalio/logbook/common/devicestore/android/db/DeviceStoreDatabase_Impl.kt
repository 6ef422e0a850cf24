/*
 * Connects the device store database to Room. It supplies the table DDL for fresh installs, the
 * chain of auto-migrations for older files, the DAO, and the schema check. Room asks
 * createOpenDelegate for a delegate whose createAllTables builds a version-14 database directly.
 * Files from version 1 to 13 are brought forward by the migrations from createAutoMigrations.
 * Either way, onValidateSchema then compares the live DBDeviceEntity table with the expected
 * column map. DBDeviceEntity is the only table that is cleared, tracked, dropped or checked.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "RedundantSuppression")
class DeviceStoreDatabase_Impl : DeviceStoreDatabase() {
	/**
	 * Built from this database on first use and then reused, so every deviceDao caller shares one
	 * instance. Kotlin's default lazy mode synchronizes that first build.
	 */
	private val _roomDbEntityDao by lazy(initializer = { RoomDbEntityDao_Impl(this) })

	override fun clearAllTables() {
		// Empties DBDeviceEntity through Room's shared clear routine. The false matches the table
		// having no foreign keys, and the expected schema below lists none.
		performClear(false, "DBDeviceEntity")
	}

	/**
	 * Returns one migration per version step, from 1→2 through 13→14, so Room can chain them from
	 * any stored version up to 14. For example, a version-8 file runs 8_9, then 9_10, and so on
	 * through 13_14. The specs map is not read, because the step that needs a spec (8_9) builds
	 * its own.
	 */
	public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList {
		this.add(element = DeviceStoreDatabase_AutoMigration_1_2_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_2_3_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_3_4_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_4_5_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_5_6_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_6_7_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_7_8_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_8_9_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_9_10_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_10_11_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_11_12_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_12_13_Impl())
		this.add(element = DeviceStoreDatabase_AutoMigration_13_14_Impl())
	}

	/**
	 * Tracks only DBDeviceEntity. There are no FTS shadow tables or views, so both maps are empty.
	 * Changes to this one table are what invalidate observing queries.
	 */
	override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
		database = this,
		shadowTablesMap = mutableMapOf(),
		viewTables = mutableMapOf(),
		"DBDeviceEntity"
	)

	public override fun deviceDao(): RoomDbEntityDao = _roomDbEntityDao

	/**
	 * Empty because no migration expects an app-supplied spec; the 8→9 step constructs its own.
	 */
	override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

	/**
	 * Tells Room which type converters the DAO relies on, taken from the DAO's own list.
	 */
	override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = buildMap {
		put(key = RoomDbEntityDao::class, value = RoomDbEntityDao_Impl.requiredConverters)
	}

	override fun createOpenDelegate(): RoomOpenDelegate {
		// Version 14 and the first hash identify the current schema. Room compares the hash stored
		// in room_master_table with these to decide whether the file matches. The first hash is
		// also the value written below, so the two strings must stay equal. The second is the
		// older-format hash Room also accepts.
		val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14, "c061c0c7e724c9bace2f62a0d82bb34a", "0738e9b46985db16681f86bebf1891c3") {
			override fun createAllTables(connection: SQLiteConnection) {
				// Creates the full version-14 table directly, so no migration runs on a new
				// install. Its columns must match both the validation map below and the table the
				// migration chain ends with. Otherwise, fresh and upgraded databases would differ,
				// and one of them would fail validation.
				connection.execSQL(
					"CREATE TABLE IF NOT EXISTS `DBDeviceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_created_at` INTEGER NOT NULL, `device_model_type` TEXT NOT NULL, `device_friendly_name` TEXT NOT NULL, `device_enabled` INTEGER NOT NULL, `device_serial_number` TEXT, `device_last_sync_time` INTEGER, `bgm_display_unit` TEXT, `bpm_display_unit` TEXT, `bws_display_unit` TEXT, `bt_mac_address` TEXT, `lsn_last_sequence_number` INTEGER, `pen_error_batterylow` TEXT, `pen_error_sync_error` TEXT, `pen_error_dose_in_progress` TEXT, `pen_error_unrecoverable_error` TEXT, `pen_error_end_of_life` TEXT, `cgm_control_id` TEXT, `cgm_last_synced_cgm_measurement_id` TEXT, `cgm_last_synced_cgm_measurement_timestamp` INTEGER, `cgm_last_synced_cgm_calibration_id` TEXT, `cgm_last_synced_cgm_calibration_timestamp` INTEGER, `device_usage_state` TEXT, `ib_insulin_brand` INTEGER, `ralnenex_system_id` INTEGER, `ralnenex_last_sdk_sync_time` INTEGER, `customization` TEXT, `pen_dose_memory_error` TEXT, `ur_untrustworthy_range_start` INTEGER, `ur_untrustworthy_range_end` INTEGER, `bgm_target_range_low` REAL, `bgm_target_range_high` REAL, `bgm_target_range_concentration` TEXT)"
				)
				connection.execSQL(
					"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
				)
				// The fixed row id makes INSERT OR REPLACE overwrite the single hash row instead
				// of adding another.
				connection.execSQL(
					"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c061c0c7e724c9bace2f62a0d82bb34a')"
				)
			}

			override fun dropAllTables(connection: SQLiteConnection) {
				// Drops only the entity table; Room calls this when it recreates the database
				// instead of migrating it.
				connection.execSQL("DROP TABLE IF EXISTS `DBDeviceEntity`")
			}

			override fun onCreate(connection: SQLiteConnection) {
			}

			override fun onOpen(connection: SQLiteConnection) {
				// Starts change tracking on every open, so observers of DBDeviceEntity are
				// notified of later writes.
				internalInitInvalidationTracker(connection)
			}

			public override fun onPreMigrate(connection: SQLiteConnection) {
				// Clears Room's FTS sync triggers before migrating; this schema declares no FTS
				// tables.
				dropFtsSyncTriggers(connection)
			}

			public override fun onPostMigrate(connection: SQLiteConnection) {
			}

			override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
				// Each entry here must mirror a column in the createAllTables statement. Adding a
				// field means updating both places and adding a migration that brings version 14
				// forward.
				val _columnsDBDeviceEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
				// id is the only primary key column, at position 1; every other column uses 0 and
				// a null default.
				_columnsDBDeviceEntity.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("device_created_at", TableInfo.Column(name = "device_created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("device_model_type", TableInfo.Column(name = "device_model_type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("device_friendly_name", TableInfo.Column(name = "device_friendly_name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("device_enabled", TableInfo.Column(name = "device_enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("device_serial_number", TableInfo.Column(name = "device_serial_number", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("device_last_sync_time", TableInfo.Column(name = "device_last_sync_time", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("bgm_display_unit", TableInfo.Column(name = "bgm_display_unit", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("bpm_display_unit", TableInfo.Column(name = "bpm_display_unit", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("bws_display_unit", TableInfo.Column(name = "bws_display_unit", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("bt_mac_address", TableInfo.Column(name = "bt_mac_address", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("lsn_last_sequence_number", TableInfo.Column(name = "lsn_last_sequence_number", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("pen_error_batterylow", TableInfo.Column(name = "pen_error_batterylow", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("pen_error_sync_error", TableInfo.Column(name = "pen_error_sync_error", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("pen_error_dose_in_progress", TableInfo.Column(name = "pen_error_dose_in_progress", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("pen_error_unrecoverable_error", TableInfo.Column(name = "pen_error_unrecoverable_error", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("pen_error_end_of_life", TableInfo.Column(name = "pen_error_end_of_life", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("cgm_control_id", TableInfo.Column(name = "cgm_control_id", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("cgm_last_synced_cgm_measurement_id", TableInfo.Column(name = "cgm_last_synced_cgm_measurement_id", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("cgm_last_synced_cgm_measurement_timestamp", TableInfo.Column(name = "cgm_last_synced_cgm_measurement_timestamp", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("cgm_last_synced_cgm_calibration_id", TableInfo.Column(name = "cgm_last_synced_cgm_calibration_id", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("cgm_last_synced_cgm_calibration_timestamp", TableInfo.Column(name = "cgm_last_synced_cgm_calibration_timestamp", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("device_usage_state", TableInfo.Column(name = "device_usage_state", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("ib_insulin_brand", TableInfo.Column(name = "ib_insulin_brand", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("ralnenex_system_id", TableInfo.Column(name = "ralnenex_system_id", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("ralnenex_last_sdk_sync_time", TableInfo.Column(name = "ralnenex_last_sdk_sync_time", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("customization", TableInfo.Column(name = "customization", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("pen_dose_memory_error", TableInfo.Column(name = "pen_dose_memory_error", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("ur_untrustworthy_range_start", TableInfo.Column(name = "ur_untrustworthy_range_start", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("ur_untrustworthy_range_end", TableInfo.Column(name = "ur_untrustworthy_range_end", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("bgm_target_range_low", TableInfo.Column(name = "bgm_target_range_low", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("bgm_target_range_high", TableInfo.Column(name = "bgm_target_range_high", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				_columnsDBDeviceEntity.put("bgm_target_range_concentration", TableInfo.Column(name = "bgm_target_range_concentration", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
				// No foreign keys or indices are expected, so an extra index or key on the live
				// table makes the comparison fail.
				val _foreignKeysDBDeviceEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
				val _indicesDBDeviceEntity: MutableSet<TableInfo.Index> = mutableSetOf()
				val _infoDBDeviceEntity: TableInfo = TableInfo(name = "DBDeviceEntity", columns = _columnsDBDeviceEntity, foreignKeys = _foreignKeysDBDeviceEntity, indices = _indicesDBDeviceEntity)
				// Reads the columns, keys and indices actually present in the opened file.
				val _existingDBDeviceEntity: TableInfo = TableInfo.read(connection, "DBDeviceEntity")
				// Any difference in a column's name, type, nullability or primary key position
				// lands here. The message shows both the expected and the found layouts so the
				// mismatch can be diffed.
				if (!_infoDBDeviceEntity.equals(_existingDBDeviceEntity)) {
					return RoomOpenDelegate.ValidationResult(
						isValid = false,
						expectedFoundMsg = ("DBDeviceEntity(com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity).\n" +
								" Expected:\n" + _infoDBDeviceEntity + "\n" +
								" Found:\n" + _existingDBDeviceEntity)
					)
				}
				// Reached only when the live table matches the expected layout exactly.
				return RoomOpenDelegate.ValidationResult(
					isValid = true,
					expectedFoundMsg = null
				)
			}
		}
		return _openDelegate
	}
}
