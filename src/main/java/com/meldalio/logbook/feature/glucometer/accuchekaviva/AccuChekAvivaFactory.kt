/*
 * Builds a new, not-yet-stored AccuChekAviva for a given Bluetooth MAC address.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

class AccuChekAvivaFactory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {

    /**
     * createdAt comes from the injected clock in UTC. DeviceId.NEW marks the device as unsaved.
     * Serial, sync time and unit stay null and the sequence number stays 0 until a sync fills them
     * in.
     */
    override fun create(macAddress: String) = AccuChekAviva(
        enabled = true,
        serialNumber = null,
        createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
        storeId = DeviceId.NEW,
        lastSyncTime = null,
        displayUnit = null,
        lastSyncedSequenceNumber = 0,
        friendlyName = AccuChekAvivaDeviceModel.name,
        macAddress = macAddress,
    )
}
