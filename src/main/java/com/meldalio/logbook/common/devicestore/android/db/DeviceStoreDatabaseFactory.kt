package com.meldalio.logbook.common.devicestore.android.db

import android.content.Context
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import cv.b_2

internal fun buildDeviceDatabase(context: Context) = b_2.w(context, DeviceStoreDatabase::class.java, "device-db").apply {
    p = true
    q = true
}.b()

/**
 * Returns the one DAO declared on DeviceStoreDatabase.
 */
internal fun buildRoomDbEntityDao(deviceStoreDatabase: DeviceStoreDatabase): RoomDbEntityDao =
    deviceStoreDatabase.deviceDao()
