package com.meldalio.bluecandy.api.gatt.deviceconnection

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.errors.ErrorInfo
import kotlinx.coroutines.flow.Flow

/**
 * The instance of this type is responsible for starting of a connection to a device.
 */
interface DeviceConnectionManager {

    /** Connect to a device with specified bluetooth device info. */
    fun connect(deviceInfo: BluetoothDeviceInfo)

    /** Disconnect from a device with specified device address. */
    fun disconnect(address: String)

    /** Disconnect from all devices. */
    fun disconnectAll()

    /** The auto connect managers of this connection manager. */
    val deviceAutoConnectManagers: List<DeviceAutoConnectManager>

    /** Errors thrown by devices and device connection manager. */
    val errors: Flow<ErrorInfo>
}
