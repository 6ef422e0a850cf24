/*
 * Builds a new, enabled meter record for a given MAC address, stamping its creation time from the
 * injected clock.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

internal class AccuChekGuideMeFactory(
    private val currentTimeProvider: CurrentTimeProvider
) : DeviceFactory {

    override fun create(macAddress: String): AccuChekGuideMe {
        return AccuChekGuideMe(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = AccuChekGuideMeDeviceModel.name,
            enabled = true,

            serialNumber = null,
            lastSyncTime = null,
            displayUnit = null,
            macAddress = macAddress,
            lastSyncedSequenceNumber = 0L,
        )
    }
}
