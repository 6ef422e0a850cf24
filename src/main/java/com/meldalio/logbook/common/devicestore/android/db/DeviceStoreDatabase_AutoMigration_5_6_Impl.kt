package com.meldalio.logbook.common.devicestore.android.db

import o7.b_2
import v7.a_2

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
internal class DeviceStoreDatabase_AutoMigration_5_6_Impl : b_2(
    5,
    6
) {
    /**
     * Rows already stored read NULL for the last synced measurement id until a sync writes it.
     */
    override fun migrate(connection: a_2) {
        val _tmp =
            "ALTER TABLE `DBDeviceEntity` ADD COLUMN `cgm_last_synced_cgm_measurement_id` TEXT DEFAULT NULL"
        cv.b_2.L(_tmp, connection)
    }
}
