/*
 * Bridges logbook devices and history-sync identifiers by turning a health-data device into a
 * SyncableDevice, querying the device store by trait, and mapping ids between the two DeviceId
 * types.
 */
package com.meldalio.logbook.common.healthdataprovider.device

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.device.api.DeviceId as LogbookDeviceId

/**
 * The pairing time is the device's creation time, and the id is the store id rendered as text.
 */
fun HealthDataProviderDevice.asSyncableDevice(): SyncableDevice =
    SyncableDevice(
        id = storeId.toHistorySyncDeviceId(),
        name = friendlyName,
        pairingDateTime = createdAt
    )

/**
 * Returns the first store device of this trait whose id matches, or null when none does.
 */
suspend fun DeviceStore.getHealthDataProviderDevice(deviceId: DeviceId): HealthDataProviderDevice? =
    DeviceTraitOperation(this, traitClass = HealthDataProviderDevice::class.java) {
        it.storeId == deviceId.toLogBookDeviceId()
    }.get()
        .firstOrNull()

// Enabled devices always match; disabled ones only count when checkEnabled is true.
suspend fun DeviceStore.hasHealthDataProviderDevice(checkEnabled: Boolean = false): Boolean =
    DeviceTraitOperation(this, traitClass = HealthDataProviderDevice::class.java) {
        it.enabled || checkEnabled
    }.get()
        .isNotEmpty()

private fun LogbookDeviceId.toHistorySyncDeviceId(): DeviceId =
    DeviceId(value.toString())

/**
 * Undoes toHistorySyncDeviceId by converting the value back with toLong().
 */
fun DeviceId.toLogBookDeviceId(): LogbookDeviceId =
    LogbookDeviceId(value.toLong())
