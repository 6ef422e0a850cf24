/*
 * Moves the device table from schema version 8 to 9 by building a fresh table under a temporary
 * name, copying the rows into it and swapping it in place of the old one. The rebuild leaves the
 * table with exactly the column list given here. The migrate steps must run in the order written,
 * and the spec's post-migration hook runs last.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RedundantSuppression")
class DeviceStoreDatabase_AutoMigration_8_9_Impl : Migration {
	/**
	 * Spec whose onPostMigrate runs after the rebuild; each instance of this migration builds its
	 * own spec in the constructor.
	 */
	private val callback: AutoMigrationSpec

	/**
	 * Declares the step as going from 8 to 9, so Room uses it only for a stored version of 8 that
	 * must reach 9 or later.
	 */
	constructor() : super(8, 9) {
		this.callback = DeviceStoreDatabase.RemoveBatteryDrainingPenErrorAutoMigration()
	}

	// Rebuilds the table through a copy, then hands over to the spec's post-migration step.
	override fun migrate(connection: SQLiteConnection) {
		connection.execSQL(
			"CREATE TABLE IF NOT EXISTS `_new_DBDeviceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_created_at` INTEGER NOT NULL, `device_model_type` TEXT NOT NULL, `device_friendly_name` TEXT NOT NULL, `device_enabled` INTEGER NOT NULL, `device_serial_number` TEXT, `device_last_sync_time` INTEGER, `bgm_display_unit` TEXT, `bpm_display_unit` TEXT, `bws_display_unit` TEXT, `bt_mac_address` TEXT, `lsn_last_sequence_number` INTEGER, `pump_control_id` TEXT, `pen_error_batterylow` TEXT, `pen_error_sync_error` TEXT, `cgm_control_id` TEXT, `cgm_last_synced_cgm_measurement_id` TEXT, `cgm_last_synced_cgm_measurement_timestamp` INTEGER, `cgm_last_synced_cgm_calibration_id` TEXT, `cgm_last_synced_cgm_calibration_timestamp` INTEGER, `bgm_target_range_low` REAL, `bgm_target_range_high` REAL, `bgm_target_range_concentration` TEXT)"
		)
		// Copies every row with its id kept, so existing keys stay the same. Any old column not
		// named in both lists is left behind. A NULL in a NOT NULL column makes this insert fail.
		connection.execSQL(
			"INSERT INTO `_new_DBDeviceEntity` (`id`,`device_created_at`,`device_model_type`,`device_friendly_name`,`device_enabled`,`device_serial_number`,`device_last_sync_time`,`bgm_display_unit`,`bpm_display_unit`,`bws_display_unit`,`bt_mac_address`,`lsn_last_sequence_number`,`pump_control_id`,`pen_error_batterylow`,`pen_error_sync_error`,`cgm_control_id`,`cgm_last_synced_cgm_measurement_id`,`cgm_last_synced_cgm_measurement_timestamp`,`cgm_last_synced_cgm_calibration_id`,`cgm_last_synced_cgm_calibration_timestamp`,`bgm_target_range_low`,`bgm_target_range_high`,`bgm_target_range_concentration`) SELECT `id`,`device_created_at`,`device_model_type`,`device_friendly_name`,`device_enabled`,`device_serial_number`,`device_last_sync_time`,`bgm_display_unit`,`bpm_display_unit`,`bws_display_unit`,`bt_mac_address`,`lsn_last_sequence_number`,`pump_control_id`,`pen_error_batterylow`,`pen_error_sync_error`,`cgm_control_id`,`cgm_last_synced_cgm_measurement_id`,`cgm_last_synced_cgm_measurement_timestamp`,`cgm_last_synced_cgm_calibration_id`,`cgm_last_synced_cgm_calibration_timestamp`,`bgm_target_range_low`,`bgm_target_range_high`,`bgm_target_range_concentration` FROM `DBDeviceEntity`"
		)
		// Must come after the copy, or the rows would be lost.
		connection.execSQL("DROP TABLE `DBDeviceEntity`")
		// Renaming last gives the new table the name every query uses.
		connection.execSQL("ALTER TABLE `_new_DBDeviceEntity` RENAME TO `DBDeviceEntity`")
		callback.onPostMigrate(connection)
	}
}
