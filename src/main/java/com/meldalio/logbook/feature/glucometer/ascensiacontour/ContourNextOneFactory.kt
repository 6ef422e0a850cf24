/*
 * Builds a fresh ContourNextOne for a MAC address. It stamps the creation time from the injected
 * clock and leaves the sync-related fields empty.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider

import java.time.ZoneOffset

internal class ContourNextOneFactory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {

    override fun create(macAddress: String) = ContourNextOne(
        createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
        storeId = DeviceId.NEW,
        friendlyName = ContourNextOneDeviceModel.name,
        enabled = true,
        serialNumber = null,
        lastSyncTime = null,
        displayUnit = null,
        macAddress = macAddress,
        lastSyncedSequenceNumber = 0L,
    )
}
