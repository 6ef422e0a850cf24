package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi

/**
 * autoConnect defaults to true, so callers must pass false to request a direct connection attempt.
 */
@InternalBluecandyApi
interface GattConnectionFactory {

    /**
     * Establish a connection to [device].
     *
     * @param autoConnect Flag indicating whether the Bluetooth stack should background auto-connect to the device
     */
    fun connect(
        device: BluetoothDevice,
        autoConnect: Boolean = true,
    ): GattConnection
}
