/*
 * Builds a DeviceAutoConnectManager for one device by joining its BluetoothDeviceInfo with the
 * connection factory, config set and dispatcher provider fixed at construction. Those three
 * dependencies are shared by every manager it creates, while each create call returns a new
 * manager.
 */
package com.meldalio.bluecandy.core.gatt.deviceconnection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory

@InternalBluecandyApi
class DefaultDeviceAutoConnectManagerFactory(
    private val deviceConnectionFactory: DeviceConnectionFactory,
    private val deviceConfigSet: DeviceConfigSet,
    private val dispatcherProvider: DispatcherProvider,
): DeviceAutoConnectManagerFactory {

    /**
     * Arguments are passed by position, so their order must match the DeviceAutoConnectManager
     * constructor's parameters.
     */
    override fun create(deviceInfo: BluetoothDeviceInfo): DeviceAutoConnectManager {
        return DeviceAutoConnectManager(
            deviceInfo,
            deviceConnectionFactory,
            deviceConfigSet,
            dispatcherProvider,
        )
    }
}
