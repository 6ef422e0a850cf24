/*
 * Builds AndroidBluetoothSocketConnection objects with the Bluetooth provider and thread factory
 * held by this factory. Callers pass only the socket, its remote device and whether it is already
 * connected. Each create call starts that connection's handler through its constructor.
 */
package com.meldalio.bluecandy.android.socket

import android.bluetooth.BluetoothSocket
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection

@InternalBluecandyApi
class AndroidBluetoothSocketConnectionFactory(
    private val bluetoothProvider: BluetoothProvider,
    private val threadFactory: BluetoothSocketThreadFactory,
) {

    fun create(
        socket: BluetoothSocket,
        isInitiallyConnected: Boolean,
        remoteDevice: BluetoothDevice,
    ): BluetoothSocketConnection {
        return AndroidBluetoothSocketConnection(
            bluetoothProvider = bluetoothProvider,
            socket = socket,
            isInitiallyConnected = isInitiallyConnected,
            threadFactory = threadFactory,
            remoteDevice = remoteDevice,
        )
    }
}
