/*
 * Moves the schema from 6 to 7 by adding the nullable text column pen_error_battery_draining. This
 * column is absent from the column list of the 13 to 14 rebuild.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_6_7_Impl : Migration(
    6,
    7
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `pen_error_battery_draining` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
    }
}
