/*
 * Builds the "device-db" Room database and hands out its DAO. Upgrades run the declared
 * migrations, while a downgrade drops and recreates the tables, which loses the stored devices.
 */
package com.meldalio.logbook.common.devicestore.android.db

import android.content.Context
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import androidx.room.Room

internal fun buildDeviceDatabase(context: Context) = Room.databaseBuilder(context, DeviceStoreDatabase::class.java, "device-db")
    .fallbackToDestructiveMigrationOnDowngrade()
    .build()

internal fun buildRoomDbEntityDao(deviceStoreDatabase: DeviceStoreDatabase): RoomDbEntityDao =
    deviceStoreDatabase.deviceDao()
