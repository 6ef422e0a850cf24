/*
 * Adds pump queries to DeviceStore: a flow of the current pump, and suspending and blocking checks
 * for whether a pump is stored.
 */
package com.meldalio.logbook.common.pump.api.devicestore

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

fun DeviceStore.currentPump(): Flow<PumpDevice> {
    // Keeps only PumpDevice entries and emits the first of them whenever that list changes. For
    // example, devices [meter, pumpA, pumpB] emit pumpA.
    val result = devicesFlow
        .map { devices -> devices.filterIsInstance<PumpDevice>() }
        .distinctUntilChanged()
        .map { it.toSet() }
        .filter { it.any() }
        .map { it.first() } // take the first pump device

    return result
}

suspend fun DeviceStore.isPumpSaved(includeDisabledPumps: Boolean = false): Boolean {
    // With includeDisabledPumps true the predicate accepts every pump, so any stored pump counts.
    return DeviceTraitOperation(this, traitClass = PumpDevice::class.java) { it.enabled || includeDisabledPumps }
        .get().isNotEmpty()

}

@Keep
fun DeviceStore.isPumpSavedBlocking(includeDisabledPumps: Boolean = false): Boolean {
    val devices = devicesBlocking().filterIsInstance<PumpDevice>()
    // No stored pumps gives false. Otherwise the result is true if any pump is enabled or
    // includeDisabledPumps is true.
    return if (devices.isEmpty()) {
        false
    } else {
        devices.any { it.enabled || includeDisabledPumps }
    }
}
