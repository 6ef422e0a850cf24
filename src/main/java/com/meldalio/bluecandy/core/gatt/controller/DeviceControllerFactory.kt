/*
 * Creates the controller for a given Bluetooth device. DeviceConfig pairs one factory with each
 * type id.
 */
package com.meldalio.bluecandy.core.gatt.controller

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.gatt.controller.DeviceController

interface DeviceControllerFactory {

    fun create(deviceInfo: BluetoothDeviceInfo): DeviceController
}
