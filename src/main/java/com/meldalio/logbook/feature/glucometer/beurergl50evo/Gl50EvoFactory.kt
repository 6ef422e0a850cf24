/*
 * Creates a new, not yet stored GL50 evo for a given Bluetooth MAC address, stamped with the
 * current time and enabled by default.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider

import java.time.ZoneOffset

internal class Gl50EvoFactory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {

    override fun create(macAddress: String): Gl50Evo {
        // createdAt comes from the injected clock at a UTC offset. Serial number, last sync time
        // and display unit start as null, and the sequence number starts at 0.
        return Gl50Evo(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = Gl50EvoDeviceModel.name,
            enabled = true,
            serialNumber = null,
            lastSyncTime = null,
            displayUnit = null,
            macAddress = macAddress,
            lastSyncedSequenceNumber = 0,
        )
    }
}
