/*
 * Writes the current time as a device's last sync time in the device store, finding the device by
 * its store id or by model identifier plus Bluetooth MAC address.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.time.core.CurrentTime

class DefaultDeviceSyncTimeUpdater(
    private val deviceStore: DeviceStore,
) : DeviceSyncTimeUpdater {

    override suspend fun updateSyncTimeForDevice(device: Device) {
        // Read once before the store operation, so the written value is the moment of the call,
        // converted to an offset date-time.
        val lastSyncTime = CurrentTime.nowZonedDateTime
        DeviceTraitOperation(
            deviceStore,
            traitClass = Device::class.java,
            predicate = { it.storeId == device.storeId },
        )
            .saveSingle(
                { it.lastSyncTime = lastSyncTime.toOffsetDateTime() }
            )
    }

    override suspend fun updateSyncTimeForDevice(modelIdentifier: String, macAddress: String) {
        val lastSyncTime = CurrentTime.nowZonedDateTime
        DeviceTraitOperation(
            deviceStore,
            traitClass = Device::class.java,
            predicate = {
                it.modelIdentifier.id == modelIdentifier && it is BluetoothTrait && it.macAddress == macAddress
            },
        )
            .saveSingle(
                { it.lastSyncTime = lastSyncTime.toOffsetDateTime() }
            )
    }
}
