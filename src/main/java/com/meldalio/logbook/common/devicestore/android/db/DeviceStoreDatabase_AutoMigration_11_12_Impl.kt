/*
 * Moves the schema from 11 to 12 with one ALTER TABLE that adds the nullable text column
 * customization. Existing rows read null there.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
class DeviceStoreDatabase_AutoMigration_11_12_Impl : Migration(
    11,
    12
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp = "ALTER TABLE `DBDeviceEntity` ADD COLUMN `customization` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
    }
}
