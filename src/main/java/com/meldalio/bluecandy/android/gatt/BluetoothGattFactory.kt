package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
class BluetoothGattFactory(private val context: Context) {

    /**
     * Creates a [BluetoothGatt] instance and initiates the GATT connection to the GATT server.
     *
     * Throws a [BluetoothException] if connectGatt returns no [BluetoothGatt].
     */
    fun createGatt(
        device: BluetoothDevice,
        callback: BluetoothGattCallback,
        autoConnect: Boolean = true,
    ): BluetoothGatt {
        // TRANSPORT_LE forces a Low Energy link on dual-mode devices. autoConnect defaults to
        // true, which waits for the device to come in range rather than failing fast.
        return device.connectGatt(context, autoConnect, callback, BluetoothDevice.TRANSPORT_LE)
            ?: throw BluetoothException("Can't create a BluetoothGatt while calling connectGatt on the BluetoothDevice." +
                    " Make sure the user has bluetooth enabled.")
    }
}
