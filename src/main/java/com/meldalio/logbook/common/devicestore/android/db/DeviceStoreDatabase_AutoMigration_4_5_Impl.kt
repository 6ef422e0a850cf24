/*
 * Moves the schema from 4 to 5 by adding the nullable text column cgm_control_id. Existing rows
 * hold null there until something writes it.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_4_5_Impl : Migration(
    4,
    5
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp = "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_control_id` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
    }
}
