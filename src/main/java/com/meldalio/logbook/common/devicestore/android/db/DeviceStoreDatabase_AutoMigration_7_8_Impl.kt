/*
 * Moves the schema from 7 to 8 by adding three nullable columns: the timestamp of the last synced
 * measurement and the id and timestamp of the last synced calibration. Timestamps are INTEGER and
 * ids are TEXT. Each column gets its own ALTER TABLE statement, and existing rows read null in all
 * three.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_7_8_Impl : Migration(
    7,
    8
) {
    override fun migrate(connection: SQLiteConnection) {
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_measurement_timestamp` INTEGER DEFAULT NULL"
        connection.execSQL(_tmp)
        val _tmp_1 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_calibration_id` TEXT DEFAULT NULL"
        connection.execSQL(_tmp_1)
        val _tmp_2 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_calibration_timestamp` INTEGER DEFAULT NULL"
        connection.execSQL(_tmp_2)
    }
}
