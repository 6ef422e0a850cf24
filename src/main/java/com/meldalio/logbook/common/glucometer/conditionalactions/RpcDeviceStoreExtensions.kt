/*
 * Finds the device with a given Bluetooth MAC address that is also an RPC-capable,
 * target-range-capable blood glucose meter, or returns null if none is.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseTargetRangeTrait
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.RpcTrait

fun DeviceStore.getRpcTargetRangeBgmWithAddress(
    macAddress: String,
): BloodGlucoseMeterDevice? {
    // The MAC match uses exact, case-sensitive string equality. A device with that address but
    // missing any trait yields null. If several devices qualify, the first in the order returned
    // by devicesBlocking wins.
    return devicesBlocking()
        .asSequence()
        .filterIsInstance<BluetoothTrait>()
        .filter { it.macAddress == macAddress }
        .filterIsInstance<RpcTrait>()
        .filterIsInstance<BloodGlucoseTargetRangeTrait>()
        .filterIsInstance<BloodGlucoseMeterDevice>()
        .firstOrNull()
}
