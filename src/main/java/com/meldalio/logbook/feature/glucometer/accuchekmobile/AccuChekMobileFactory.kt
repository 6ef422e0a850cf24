/*
 * Creates an AccuChekMobile that has not been stored yet for a given MAC address, taking its
 * creation time from the injected clock provider.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider

import java.time.ZoneOffset

class AccuChekMobileFactory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {

    override fun create(macAddress: String): AccuChekMobile {
        // DeviceId.NEW, a null serial, sync time and unit, and sequence number 0 describe a meter
        // that has never synced. createdAt is always set at UTC offset.
        return AccuChekMobile(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = AccuChekMobileDeviceModel.name,
            enabled = true,
            serialNumber = null,
            lastSyncTime = null,
            displayUnit = null,
            macAddress = macAddress,
            lastSyncedSequenceNumber = 0,
        )
    }
}
