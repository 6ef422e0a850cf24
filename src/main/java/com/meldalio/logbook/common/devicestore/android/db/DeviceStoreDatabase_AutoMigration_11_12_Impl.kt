package com.meldalio.logbook.common.devicestore.android.db

import o7.b_2
import v7.a_2

@Suppress("CLASS_NAME", "ClassName", "ktlint:standard:class-naming")
class DeviceStoreDatabase_AutoMigration_11_12_Impl : b_2(
    11,
    12
) {
    /**
     * Existing rows get NULL customization, and nothing else in the table changes.
     */
    override fun migrate(connection: a_2) {
        val _tmp = "ALTER TABLE `DBDeviceEntity` ADD COLUMN `customization` TEXT DEFAULT NULL"
        cv.b_2.L(_tmp, connection)
    }
}
