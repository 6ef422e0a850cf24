/*
 * Creates a new, unsaved AccuChekInstant for a MAC address, with every sync-related field empty.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

class AccuChekInstantFactory(private val currentTimeProvider: CurrentTimeProvider) : DeviceFactory {
    /**
     * createdAt comes from the injected provider's clock, so a fixed clock controls it.
     * DeviceId.NEW marks the device as not yet stored, and the sequence number 0 matches the
     * mapper's default for a missing value.
     */
    override fun create(macAddress: String): AccuChekInstant {
        return AccuChekInstant(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = AccuChekInstantDeviceModel.name,
            enabled = true,
            lastSyncTime = null,
            serialNumber = null,
            displayUnit = null,
            macAddress = macAddress,
            lastSyncedSequenceNumber = 0L,
            targetRange = null
        )
    }
}
