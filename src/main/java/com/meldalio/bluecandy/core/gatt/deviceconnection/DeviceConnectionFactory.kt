/*
 * Declares how a DeviceConnection is created for a given BluetoothDeviceInfo.
 */
package com.meldalio.bluecandy.core.gatt.deviceconnection

import com.meldalio.bluecandy.api.BluetoothDeviceInfo

interface DeviceConnectionFactory {
    fun create(deviceInfo: BluetoothDeviceInfo): DeviceConnection
}
