/*
 * Creates an enabled AndUa651Bpm for a given MAC address, stamped with the current time from the
 * injected clock.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

class AndUa651Factory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {

    override fun create(macAddress: String): AndUa651Bpm {
        // The instant is taken at UTC offset, so createdAt does not depend on the device's time
        // zone.
        val currentTime = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC)
        return AndUa651Bpm(
            createdAt = currentTime,
            storeId = DeviceId.NEW,
            friendlyName = AndUa651DeviceModel.name,
            enabled = true,
            serialNumber = null,
            lastSyncTime = null,
            displayUnit = null,
            macAddress = macAddress
        )
    }
}
