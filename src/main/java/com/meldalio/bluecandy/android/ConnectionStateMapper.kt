/*
 * Translates Android's integer profile connection states into the library's ConnectionState enum.
 */
package com.meldalio.bluecandy.android

import android.bluetooth.BluetoothProfile

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.core.gatt.internal.ConnectionState

@InternalBluecandyApi
public fun mapConnectionState(
    @AndroidConnectionState androidConnectionState: Int,
): ConnectionState =
    when (androidConnectionState) {
        BluetoothProfile.STATE_DISCONNECTED -> ConnectionState.DISCONNECTED
        BluetoothProfile.STATE_CONNECTING -> ConnectionState.CONNECTING
        BluetoothProfile.STATE_CONNECTED -> ConnectionState.CONNECTED
        BluetoothProfile.STATE_DISCONNECTING -> ConnectionState.DISCONNECTING
        else -> throw IllegalArgumentException("Invalid androidConnectionState: $androidConnectionState")
    }
