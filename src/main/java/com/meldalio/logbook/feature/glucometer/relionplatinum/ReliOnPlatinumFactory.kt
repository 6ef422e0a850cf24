/*
 * Creates a new meter record that is not yet stored, from a MAC address, and takes its creation
 * time from the injected time provider.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider

import java.time.ZoneOffset

class ReliOnPlatinumFactory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {
    /**
     * The creation time is the clock's current instant at UTC offset. DeviceId.NEW marks the
     * record as unsaved. Sync time, serial number, unit and range start as null, and the sequence
     * number starts at 0.
     */
    override fun create(macAddress: String) = ReliOnPlatinum(
        createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
        storeId = DeviceId.NEW,
        friendlyName = ReliOnPlatinumDeviceModel.name,
        enabled = true,
        serialNumber = null,
        lastSyncTime = null,
        displayUnit = null,
        targetRange = null,
        macAddress = macAddress,
        lastSyncedSequenceNumber = 0,
    )
}
