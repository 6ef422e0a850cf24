/*
 * Starts bonding, choosing the call by whether the system reports Bluetooth LE support.
 */
package com.meldalio.bluecandy.android.bonding

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.meldalio.bluecandy.android.system.SystemFeatureChecker
import com.meldalio.bluecandy.api.InternalBluecandyApi

@SuppressLint("MissingPermission")
@InternalBluecandyApi
class BondLeInstruction(
    private val systemFeatureChecker: SystemFeatureChecker,
) : BondInstruction {
    override suspend fun run(device: BluetoothDevice) {
        // Calls createBond with transport 2 via reflection
        if (systemFeatureChecker.hasBluetoothLE) {
            // The hidden overload is looked up by reflection; if it is absent,
            // NoSuchMethodException reaches the caller.
            val createBond = device.javaClass.getMethod("createBond", Int::class.java)
            createBond.invoke(device, 2)
        } else {
            // Without LE support, falls back to the public createBond with no transport argument.
            device.createBond()
        }
    }
}
