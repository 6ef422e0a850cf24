package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions

import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseTargetRangeTrait

/**
 * Returns the first stored meter with this MAC address that has the RPC and target range traits,
 * or null if none matches.
 */
internal fun DeviceStore.getRpcTargetRangeBgmWithAddress(
    macAddress: String,
): BloodGlucoseMeterDevice? {
    return devicesBlocking()
        .asSequence()
        .filterIsInstance<BluetoothTrait>()
        .filter { it.macAddress == macAddress }
        .filterIsInstance<RpcTrait>()
        .filterIsInstance<BloodGlucoseTargetRangeTrait>()
        .filterIsInstance<BloodGlucoseMeterDevice>()
        .firstOrNull()
}
