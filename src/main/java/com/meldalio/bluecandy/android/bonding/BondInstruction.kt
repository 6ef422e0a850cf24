/*
 * Starts bonding a device; BluetoothDeviceBonder runs it after its listener is set up.
 */
package com.meldalio.bluecandy.android.bonding

import android.bluetooth.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
interface BondInstruction {
    suspend fun run(device: BluetoothDevice)
}
