/*
 * Turns the store's nullable lookup into one that throws, returning either the device cast to an
 * expected type or just its Bluetooth info.
 */
@file:JvmName("SavedDeviceStoreKt")

package com.meldalio.dataconnections.saveddevice

import com.meldalio.bluecandy.api.BluetoothDeviceInfo

/**
 * The reified type lets the is check test the caller's DeviceType at runtime. A missing device and
 * a device of the wrong type both raise IllegalArgumentException.
 */
inline fun <reified DeviceType: SavedDevice> SavedDeviceStore.getDevice(deviceIdentifier: String): DeviceType {
    val device = getDeviceOrNull(deviceIdentifier)
        ?: throw IllegalArgumentException("Device not found by identifier: $deviceIdentifier")

    return device.let {
        if (it is DeviceType) {
            it
        } else {
            throw IllegalArgumentException("Device with identifier: $deviceIdentifier found, but type is not expected type")
        }
    }
}

fun SavedDeviceStore.getDeviceInfo(deviceIdentifier: String): BluetoothDeviceInfo =
    getDeviceOrNull(deviceIdentifier)
        ?.deviceInfo()
        ?: throw IllegalArgumentException("Device not found by identifier: $deviceIdentifier")
