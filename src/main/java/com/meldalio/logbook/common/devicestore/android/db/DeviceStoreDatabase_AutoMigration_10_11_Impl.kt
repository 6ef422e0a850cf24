/*
 * Moves the schema from 10 to 11 by adding six nullable columns: three pen error texts, the
 * integer ib_insulin_brand and two integer ralnenex columns. SQLite's ALTER TABLE adds one column
 * per statement, hence six separate calls.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_10_11_Impl : Migration(
    10,
    11
) {
    override fun migrate(connection: SQLiteConnection) {
        // DEFAULT NULL means every row that already exists reads null in each added column until
        // something writes it.
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `pen_error_dose_in_progress` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
        val _tmp_1 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `pen_error_unrecoverable_error` TEXT DEFAULT NULL"
        connection.execSQL(_tmp_1)
        val _tmp_2 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `pen_error_end_of_life` TEXT DEFAULT NULL"
        connection.execSQL(_tmp_2)
        val _tmp_3 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `ib_insulin_brand` INTEGER DEFAULT NULL"
        connection.execSQL(_tmp_3)
        val _tmp_4 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `ralnenex_system_id` INTEGER DEFAULT NULL"
        connection.execSQL(_tmp_4)
        val _tmp_5 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `ralnenex_last_sdk_sync_time` INTEGER DEFAULT NULL"
        connection.execSQL(_tmp_5)
    }
}
