package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_7_8_Impl : Migration(
    7,
    8
) {
    /**
     * Adds three nullable columns: the timestamp of the last synced measurement, and the id and
     * timestamp of the last synced calibration. All three start as NULL on existing rows.
     */
    override fun migrate(connection: SQLiteConnection) {
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_measurement_timestamp` INTEGER DEFAULT NULL"
        cv.b_2.L(_tmp, connection)
        val _tmp_1 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_calibration_id` TEXT DEFAULT NULL"
        cv.b_2.L(_tmp_1, connection)
        val _tmp_2 =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_calibration_timestamp` INTEGER DEFAULT NULL"
        cv.b_2.L(_tmp_2, connection)
    }
}
