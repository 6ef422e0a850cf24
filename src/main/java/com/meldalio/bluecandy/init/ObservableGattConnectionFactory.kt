/*
 * Wraps a GATT connection factory so that each connection it opens is reported to registered
 * listeners. connect passes the request to the delegate, calls each listener with the device and
 * the new connection, then returns that connection.
 */
package com.meldalio.bluecandy.init

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory

@InternalBluecandyApi
typealias GattConnectionCreatedListener = (BluetoothDevice, GattConnection) -> Unit

/**
 * A [GattConnectionFactory] that notifies listeners when a new connection is created.
 */
@InternalBluecandyApi
internal class ObservableGattConnectionFactory(
    private val delegate: GattConnectionFactory,
) : GattConnectionFactory {

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    private val createdListeners = mutableListOf<(BluetoothDevice, GattConnection) -> Unit>()

    private fun invokeCreatedListener(device: BluetoothDevice, gattConnection: GattConnection) {
        createdListeners.forEach { it(device, gattConnection) }
    }

    fun addGattConnectionCreatedListener(listener: (BluetoothDevice, GattConnection) -> Unit) {
        createdListeners.add(listener)
    }

    override fun connect(
        device: BluetoothDevice,
        autoConnect: Boolean,
    ): GattConnection {
        val connection = delegate.connect(device, autoConnect)
        // Listeners run synchronously before connect returns, so an exception from one propagates
        // out of connect and the caller never receives the connection.
        invokeCreatedListener(device, connection)
        return connection
    }
}
