package com.meldalio.bluecandy.core.gatt.controller

import com.meldalio.bluecandy.core.BluetoothDeviceInfo

interface DeviceControllerFactory {

    /**
     * A returned controller accepts init only once.
     */
    fun create(deviceInfo: BluetoothDeviceInfo): DeviceController
}
