/*
 * Bonds a device by calling the platform createBond without a transport argument; its boolean
 * result is ignored.
 */
package com.meldalio.bluecandy.android.bonding

import android.bluetooth.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
class BondClassicInstruction : BondInstruction {
    override suspend fun run(device: BluetoothDevice) {
        device.createBond()
    }
}
