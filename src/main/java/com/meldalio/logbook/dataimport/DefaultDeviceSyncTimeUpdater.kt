/*
 * Records the current time as the last sync time of one stored device. The device is matched
 * either by store ID or by model ID plus Bluetooth MAC address. Each method reads the clock once
 * and gives DeviceTraitOperation a predicate; saveSingle then applies the mutation.
 */
package com.meldalio.logbook.dataimport

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.time.core.CurrentTime

class DefaultDeviceSyncTimeUpdater(private val deviceStore: DeviceStore) : DeviceSyncTimeUpdater {

    override suspend fun updateSyncTimeForDevice(device: Device) {
        // The clock is read before the store operation, so the saved value is the time the call
        // began.
        val now = CurrentTime.nowZonedDateTime
        DeviceTraitOperation(
            deviceStore,
            deviceClass = Device::class.java,
            predicate = { it.storeId == device.storeId }
        ).saveSingle {
            // Stored as an OffsetDateTime, which keeps the zone's offset at that instant.
            it.lastSyncTime = now.toOffsetDateTime()
        }
    }

    override suspend fun updateSyncTimeForDevice(deviceId: String, address: String) {
        val now = CurrentTime.nowZonedDateTime
        DeviceTraitOperation(
            deviceStore,
            deviceClass = Device::class.java,
            predicate = {
                it.modelIdentifier.id == deviceId && it is BluetoothTrait && it.macAddress == address
            }
        ).saveSingle {
            it.lastSyncTime = now.toOffsetDateTime()
        }
    }

}
