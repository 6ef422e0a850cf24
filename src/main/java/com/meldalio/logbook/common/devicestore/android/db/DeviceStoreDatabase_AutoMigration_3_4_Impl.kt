/*
 * Moves the schema from 3 to 4 by adding the nullable text column pen_error_sync_error. Existing
 * rows hold null there until something writes it.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_3_4_Impl : Migration(
    3,
    4
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `pen_error_sync_error` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
    }
}
