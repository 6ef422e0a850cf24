/*
 * Creates a new Exacta Glance for a given MAC address, with everything still unknown left null or
 * zero.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

class ExactaGlanceFactory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {
    override fun create(macAddress: String): ExactaGlance =
        ExactaGlance(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = ExactaGlanceDeviceModel.name,
            enabled = true,
            serialNumber = null,
            lastSyncTime = null,
            displayUnit = null,
            targetRange = null,
            macAddress = macAddress,
            lastSyncedSequenceNumber = 0,
        )
}
