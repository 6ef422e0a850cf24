/*
 * Creates the wrapper first because openGattServer needs it as its callback, then stores the
 * returned server in it; a null server throws NullPointerException through the !! assertion.
 */
@file:JvmName("BluetoothGattServerWrapperKt")

package com.meldalio.bluecandy.android.gatt.server

import android.bluetooth.BluetoothManager
import android.content.Context

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
fun BluetoothManager.openGattServerWrapper(
    context: Context,
    callback: AndroidGattServerCallback,
): BluetoothGattServerWrapper {
    val wrapper = BluetoothGattServerWrapper(callback)
    val server = openGattServer(context, wrapper)!!
    wrapper.server = server
    return wrapper
}
