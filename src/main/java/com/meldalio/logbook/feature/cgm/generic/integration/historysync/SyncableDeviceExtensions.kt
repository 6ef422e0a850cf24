/*
 * Converts between a store Device and the history sync SyncableDevice, carrying the numeric store
 * id as a decimal string and back.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.device.api.Device

internal fun Device.asSyncableDevice() = SyncableDevice(
    DeviceId(storeId.toString()),
    modelIdentifier.id,
    createdAt
)

internal fun SyncableDevice.toStoreId() = com.meldalio.logbook.common.device.api.DeviceId(id.value.toLong())
