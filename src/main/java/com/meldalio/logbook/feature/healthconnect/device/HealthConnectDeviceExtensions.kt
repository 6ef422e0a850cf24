/*
 * Extensions on DeviceStore that read, watch, check for and remove the stored HealthConnect
 * device, the one-shot calls through DeviceTraitOperation and the stream through devicesFlow.
 */
package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Throws both when no HealthConnect device is stored and when more than one is; its callers read
 * the device without a null check.
 */
suspend fun DeviceStore.getHealthConnectDevice(): HealthConnect =
    DeviceTraitOperation(this, traitClass = HealthConnect::class.java, predicate = { true }).get().single()

/**
 * Repeats are dropped before the set conversion, so only a changed HealthConnect list emits, and
 * nothing is emitted while none is stored.
 */
fun DeviceStore.getHealthConnectDeviceFlow(): Flow<HealthConnect> = devicesFlow
    .map { devices -> devices.filterIsInstance<HealthConnect>() }
    .distinctUntilChanged()
    .map { it.toSet() }
    .mapNotNull { it.firstOrNull() }

/**
 * With forceEnabled true, a disabled device also counts as present.
 */
suspend fun DeviceStore.hasHealthConnectDevice(forceEnabled: Boolean = false): Boolean =
    DeviceTraitOperation(this, traitClass = HealthConnect::class.java, predicate = { it.enabled || forceEnabled })
        .get().isNotEmpty()

suspend fun DeviceStore.removeHealthConnect() =
    DeviceTraitOperation(this, traitClass = HealthConnect::class.java, predicate = { true }).removeSingle()
