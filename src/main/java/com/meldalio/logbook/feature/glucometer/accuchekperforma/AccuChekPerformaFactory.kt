/*
 * Builds a new, unsaved AccuChekPerforma for a given MAC address, time-stamped by the injected
 * clock.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

class AccuChekPerformaFactory(
    private val currentTimeProvider: CurrentTimeProvider
) : DeviceFactory {

    /**
     * The creation time is the clock's current instant at UTC offset, and storeId is DeviceId.NEW.
     * Serial, sync time and display unit start as null, and the sequence number starts at 0.
     */
    override fun create(macAddress: String) =
        AccuChekPerforma(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = AccuChekPerformaDeviceModel.name,
            enabled = true,
            serialNumber = null,
            lastSyncTime = null,
            displayUnit = null,
            macAddress = macAddress,
            lastSyncedSequenceNumber = 0
        )

}
