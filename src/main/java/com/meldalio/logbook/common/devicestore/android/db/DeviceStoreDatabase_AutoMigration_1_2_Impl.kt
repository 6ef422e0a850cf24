/*
 * Moves the schema from 1 to 2 by rebuilding DBDeviceEntity with 16 columns, including
 * pump_control_id and three bgm target range columns. The four steps run in a fixed order: create
 * the table under a temporary name, copy the rows, drop the old table, then rename the new one.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_1_2_Impl : Migration(
    1,
    2
) {
    override fun migrate(connection: SQLiteConnection) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows in the new table.
        val _tmp =
            "CREATE TABLE IF NOT EXISTS `_new_DBDeviceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_created_at` INTEGER NOT NULL, `device_model_type` TEXT NOT NULL, `device_friendly_name` TEXT NOT NULL, `device_enabled` INTEGER NOT NULL, `device_serial_number` TEXT, `device_last_sync_time` INTEGER, `bgm_display_unit` TEXT, `bpm_display_unit` TEXT, `bws_display_unit` TEXT, `bt_mac_address` TEXT, `lsn_last_sequence_number` INTEGER, `pump_control_id` TEXT, `bgm_target_range_low` REAL, `bgm_target_range_high` REAL, `bgm_target_range_concentration` TEXT)"
        connection.execSQL(_tmp)
        // The SELECT names all 16 columns, so it fails unless the version 1 table already has
        // every one of them; this step adds and defaults nothing.
        val _tmp_1 =
            "INSERT INTO `_new_DBDeviceEntity` (`id`,`device_created_at`,`device_model_type`,`device_friendly_name`,`device_enabled`,`device_serial_number`,`device_last_sync_time`,`bgm_display_unit`,`bpm_display_unit`,`bws_display_unit`,`bt_mac_address`,`lsn_last_sequence_number`,`pump_control_id`,`bgm_target_range_low`,`bgm_target_range_high`,`bgm_target_range_concentration`) SELECT `id`,`device_created_at`,`device_model_type`,`device_friendly_name`,`device_enabled`,`device_serial_number`,`device_last_sync_time`,`bgm_display_unit`,`bpm_display_unit`,`bws_display_unit`,`bt_mac_address`,`lsn_last_sequence_number`,`pump_control_id`,`bgm_target_range_low`,`bgm_target_range_high`,`bgm_target_range_concentration` FROM `DBDeviceEntity`"
        connection.execSQL(_tmp_1)
        val _tmp_2 = "DROP TABLE `DBDeviceEntity`"
        connection.execSQL(_tmp_2)
        // The old table must be gone before the rename, since the new table takes over its name.
        val _tmp_3 = "ALTER TABLE `_new_DBDeviceEntity` RENAME TO `DBDeviceEntity`"
        connection.execSQL(_tmp_3)
    }
}
