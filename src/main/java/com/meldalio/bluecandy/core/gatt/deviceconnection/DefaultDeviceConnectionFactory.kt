/*
 * Builds a DeviceConnection for one device from its BluetoothDeviceInfo and the adapter, GATT
 * connection factory, config set, data converter factory and dispatcher provider held since
 * construction. All connections it creates share those five dependencies. Because it implements
 * DeviceConnectionFactory, it can be passed to DefaultDeviceAutoConnectManagerFactory.
 */
package com.meldalio.bluecandy.core.gatt.deviceconnection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory

@InternalBluecandyApi
class DefaultDeviceConnectionFactory(
    private val bluetoothAdapter: BluetoothAdapter,
    private val gattConnectionFactory: GattConnectionFactory,
    private val deviceConfigSet: DeviceConfigSet,
    private val dataConverterFactory: DataConverterFactory,
    private val dispatcherProvider: DispatcherProvider,
) : DeviceConnectionFactory {

    /**
     * Named arguments bind each dependency by parameter name, so reordering the DeviceConnection
     * constructor cannot swap them. Nothing is cached: two calls with the same deviceInfo give two
     * separate connections.
     */
    override fun create(deviceInfo: BluetoothDeviceInfo): DeviceConnection {
        return DeviceConnection(
            bluetoothAdapter = bluetoothAdapter,
            deviceInfo = deviceInfo,
            gattConnectionFactory = gattConnectionFactory,
            deviceConfigSet = deviceConfigSet,
            dataConverterFactory = dataConverterFactory,
            dispatcherProvider = dispatcherProvider,
        )
    }
}
