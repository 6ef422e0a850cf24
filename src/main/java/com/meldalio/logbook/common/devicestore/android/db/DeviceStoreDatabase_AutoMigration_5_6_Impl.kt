/*
 * Moves the schema from 5 to 6 by adding the nullable text column
 * cgm_last_synced_cgm_measurement_id. Existing rows hold null there until something writes it.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_5_6_Impl : Migration(
    5,
    6
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_measurement_id` TEXT DEFAULT NULL"
        connection.execSQL(_tmp)
    }
}
