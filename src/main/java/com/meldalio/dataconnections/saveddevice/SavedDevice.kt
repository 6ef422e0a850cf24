/*
 * Marks a saved device, which exposes only its Bluetooth device info.
 */
package com.meldalio.dataconnections.saveddevice

import com.meldalio.bluecandy.api.BluetoothDeviceInfo

interface SavedDevice {
    fun deviceInfo(): BluetoothDeviceInfo
}
