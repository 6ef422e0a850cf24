/*
 * Turns a synced device into an insulin delivery device, using the device name as the model
 * identifier.
 */
@file:JvmName("InsulinDeliveryDeviceKt")

package com.meldalio.logbook.common.merge.logentry

import com.meldalio.historysync.SyncableDevice

fun SyncableDevice.toInsulinDeliveryDevice() = InsulinDeliveryDevice(
    id = id,
    deviceModelId = name,
)
