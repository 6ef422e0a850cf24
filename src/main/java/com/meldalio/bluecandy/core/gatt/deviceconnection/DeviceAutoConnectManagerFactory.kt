/*
 * Declares how a DeviceAutoConnectManager is created for a given BluetoothDeviceInfo.
 */
package com.meldalio.bluecandy.core.gatt.deviceconnection

import com.meldalio.bluecandy.api.BluetoothDeviceInfo

interface DeviceAutoConnectManagerFactory {
    fun create(deviceInfo: BluetoothDeviceInfo): DeviceAutoConnectManager
}
