/*
 * Moves the device table from version 9 to 10 by adding a nullable device_usage_state text column;
 * existing rows get NULL.
 */
package com.meldalio.logbook.common.devicestore.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RedundantSuppression")
class DeviceStoreDatabase_AutoMigration_9_10_Impl : Migration {
	constructor() : super(9, 10)

	override fun migrate(connection: SQLiteConnection) {
		connection.execSQL(
			"ALTER TABLE `DBDeviceEntity` ADD COLUMN `device_usage_state` TEXT DEFAULT NULL"
		)
	}
}
