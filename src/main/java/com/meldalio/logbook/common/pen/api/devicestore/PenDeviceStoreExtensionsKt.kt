/*
 * Checks whether the device store holds any pen by filtering stored entries on the PenDevice
 * trait.
 */
@file:JvmName("PenDeviceStoreExtensionsKt")

package com.meldalio.logbook.common.pen.api.devicestore

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation

/**
 * With the default false, disabled pens are skipped; passing true matches every stored pen.
 */
suspend fun DeviceStore.isPenSaved(includeDisabled: Boolean = false): Boolean {
    // Counts stored pens, disabled ones only when requested
    return DeviceTraitOperation(
        this,
        traitClass = PenDevice::class.java,
        predicate = { it.enabled || includeDisabled }
    ).get().isNotEmpty()
}
