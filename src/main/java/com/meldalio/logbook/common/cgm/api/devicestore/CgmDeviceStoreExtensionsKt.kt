/*
 * Checks whether the device store holds a CGM device, once as a suspending query and once as a
 * flow. Disabled CGMs count only when includeDisabledCgms is true; with the default false, only
 * enabled ones match.
 */
@file:JvmName("CgmDeviceStoreExtensionsKt")

package com.meldalio.logbook.common.cgm.api.devicestore

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun DeviceStore.isCgmSaved(includeDisabledCgms: Boolean = false) =
    DeviceTraitOperation(
        this,
        traitClass = CgmDevice::class.java,
        predicate = { cgmDevice: CgmDevice -> cgmDevice.enabled || includeDisabledCgms }
    ).get().isNotEmpty()

fun DeviceStore.isCgmSavedFlow(includeDisabledCgms: Boolean = false): Flow<Boolean> =
    devicesFlow
        .map { devices -> devices.filterIsInstance<CgmDevice>() }
        .distinctUntilChanged()
        .map { it.toSet() }
        .map { it.any { device -> device.enabled || includeDisabledCgms } }
