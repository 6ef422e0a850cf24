/*
 * Builds a not-yet-stored Accu-Chek Guide from a discovered MAC address, stamping its creation
 * time from the injected clock at the UTC offset.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

/**
 * Creates brand new AccuChekGuide Meters (ie. a meter that is not in the Database yet)
 */
internal class AccuChekGuideFactory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {

    /**
     * The new meter starts enabled under the placeholder DeviceId.NEW, named after the model, with
     * no serial, sync time or display unit. Its sequence number is 0, the same value the mapper
     * reads for a row with none stored.
     */
    override fun create(macAddress: String): AccuChekGuide {
        return AccuChekGuide(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = AccuChekGuideDeviceModel.name,
            enabled = true,
            serialNumber = null,
            lastSyncTime = null,
            displayUnit = null,
            macAddress = macAddress,
            lastSyncedSequenceNumber = 0,
        )
    }
}
