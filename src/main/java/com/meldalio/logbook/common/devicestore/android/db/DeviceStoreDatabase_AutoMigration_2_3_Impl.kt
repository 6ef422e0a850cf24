/*
 * Moves the schema from 2 to 3 by adding the nullable text column pen_error_batterylow. Existing
 * rows hold null there until something writes it.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_2_3_Impl : Migration(
    2,
    3
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `pen_error_batterylow` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
    }
}
