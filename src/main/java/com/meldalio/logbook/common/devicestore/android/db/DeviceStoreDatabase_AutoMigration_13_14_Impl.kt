/*
 * Moves the schema from 13 to 14 by rebuilding DBDeviceEntity and then deleting rows through
 * RemovePumpControlAutoMigration. The table is recreated under a temporary name with 33 columns.
 * Rows are copied column by column, the old table is dropped, and the new table is renamed into
 * place. Any old column not named in the copy is not carried over; pump_control_id, which the 1 to
 * 2 rebuild created, is not in this list.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
class DeviceStoreDatabase_AutoMigration_13_14_Impl : Migration(
    13,
    14
) {

    /**
     * A fresh spec instance for this migration object. Its onPostMigrate holds the row deletion
     * that ends migrate.
     */
    private val callback: AutoMigrationSpec = DeviceStoreDatabase.RemovePumpControlAutoMigration()

    override fun migrate(connection: androidx.sqlite.SQLiteConnection) {
        // The types and nullability here must match what Room expects for DBDeviceEntity at
        // version 14, or Room's schema check after migrating fails.
        val _tmp = "CREATE TABLE IF NOT EXISTS `_new_DBDeviceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_created_at` INTEGER NOT NULL, `device_model_type` TEXT NOT NULL, `device_friendly_name` TEXT NOT NULL, `device_enabled` INTEGER NOT NULL, `device_serial_number` TEXT, `device_last_sync_time` INTEGER, `bgm_display_unit` TEXT, `bpm_display_unit` TEXT, `bws_display_unit` TEXT, `bt_mac_address` TEXT, `lsn_last_sequence_number` INTEGER, `pen_error_batterylow` TEXT, `pen_error_sync_error` TEXT, `pen_error_dose_in_progress` TEXT, `pen_error_unrecoverable_error` TEXT, `pen_error_end_of_life` TEXT, `cgm_control_id` TEXT, `cgm_last_synced_cgm_measurement_id` TEXT, `cgm_last_synced_cgm_measurement_timestamp` INTEGER, `cgm_last_synced_cgm_calibration_id` TEXT, `cgm_last_synced_cgm_calibration_timestamp` INTEGER, `device_usage_state` TEXT, `ib_insulin_brand` INTEGER, `ralnenex_system_id` INTEGER, `ralnenex_last_sdk_sync_time` INTEGER, `customization` TEXT, `pen_dose_memory_error` TEXT, `ur_untrustworthy_range_start` INTEGER, `ur_untrustworthy_range_end` INTEGER, `bgm_target_range_low` REAL, `bgm_target_range_high` REAL, `bgm_target_range_concentration` TEXT)"
        connection.execSQL(_tmp)
        // Ids are copied as they are, so a device with id 7 keeps id 7. The copy matches columns
        // by name, so the column order of the two tables does not matter.
        val _tmp_1 = "INSERT INTO `_new_DBDeviceEntity` (`id`,`device_created_at`,`device_model_type`,`device_friendly_name`,`device_enabled`,`device_serial_number`,`device_last_sync_time`,`bgm_display_unit`,`bpm_display_unit`,`bws_display_unit`,`bt_mac_address`,`lsn_last_sequence_number`,`pen_error_batterylow`,`pen_error_sync_error`,`pen_error_dose_in_progress`,`pen_error_unrecoverable_error`,`pen_error_end_of_life`,`cgm_control_id`,`cgm_last_synced_cgm_measurement_id`,`cgm_last_synced_cgm_measurement_timestamp`,`cgm_last_synced_cgm_calibration_id`,`cgm_last_synced_cgm_calibration_timestamp`,`device_usage_state`,`ib_insulin_brand`,`ralnenex_system_id`,`ralnenex_last_sdk_sync_time`,`customization`,`pen_dose_memory_error`,`ur_untrustworthy_range_start`,`ur_untrustworthy_range_end`,`bgm_target_range_low`,`bgm_target_range_high`,`bgm_target_range_concentration`) SELECT `id`,`device_created_at`,`device_model_type`,`device_friendly_name`,`device_enabled`,`device_serial_number`,`device_last_sync_time`,`bgm_display_unit`,`bpm_display_unit`,`bws_display_unit`,`bt_mac_address`,`lsn_last_sequence_number`,`pen_error_batterylow`,`pen_error_sync_error`,`pen_error_dose_in_progress`,`pen_error_unrecoverable_error`,`pen_error_end_of_life`,`cgm_control_id`,`cgm_last_synced_cgm_measurement_id`,`cgm_last_synced_cgm_measurement_timestamp`,`cgm_last_synced_cgm_calibration_id`,`cgm_last_synced_cgm_calibration_timestamp`,`device_usage_state`,`ib_insulin_brand`,`ralnenex_system_id`,`ralnenex_last_sdk_sync_time`,`customization`,`pen_dose_memory_error`,`ur_untrustworthy_range_start`,`ur_untrustworthy_range_end`,`bgm_target_range_low`,`bgm_target_range_high`,`bgm_target_range_concentration` FROM `DBDeviceEntity`"
        connection.execSQL(_tmp_1)
        // The old table is dropped only after the copy has finished. Renaming the new table then
        // restores the name the entity and DAO use.
        val _tmp_2 = "DROP TABLE `DBDeviceEntity`"
        connection.execSQL(_tmp_2)
        val _tmp_3 = "ALTER TABLE `_new_DBDeviceEntity` RENAME TO `DBDeviceEntity`"
        connection.execSQL(_tmp_3)
        // Runs after the rename, so its DELETE hits the rebuilt DBDeviceEntity.
        callback.onPostMigrate(connection)
    }
}
