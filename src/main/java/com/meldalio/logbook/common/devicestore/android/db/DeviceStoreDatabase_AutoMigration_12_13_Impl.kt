/*
 * Moves the schema from 12 to 13 by adding three nullable columns: the text pen_dose_memory_error
 * and the integers ur_untrustworthy_range_start and ur_untrustworthy_range_end.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_12_13_Impl : Migration(
    12,
    13
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp = "ALTER TABLE `DBDeviceEntity` ADD COLUMN `pen_dose_memory_error` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
        // Start and end are separate columns with no constraint tying them together, so existing
        // rows get null in both.
        val _tmp_1 = "ALTER TABLE `DBDeviceEntity` ADD COLUMN `ur_untrustworthy_range_start` INTEGER DEFAULT NULL"
        connection.execSQL(_tmp_1)
        val _tmp_2 = "ALTER TABLE `DBDeviceEntity` ADD COLUMN `ur_untrustworthy_range_end` INTEGER DEFAULT NULL"
        connection.execSQL(_tmp_2)
    }
}
