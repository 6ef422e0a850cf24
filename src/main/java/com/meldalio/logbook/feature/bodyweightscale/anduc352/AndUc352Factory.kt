/*
 * Creates a fresh scale record from a MAC address and fills every other field with a default.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352

import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

class AndUc352Factory(
    private val currentTimeProvider: CurrentTimeProvider,
) : DeviceFactory {
    override fun create(macAddress: String): AndUc352Ws {
        // createdAt comes from the injected clock at UTC offset, and storeId starts as
        // DeviceId.NEW instead of a database id. Serial number, last sync time and display unit
        // begin as null.
        return AndUc352Ws(
            createdAt = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC),
            storeId = DeviceId.NEW,
            friendlyName = AndUc352DeviceModel.name,
            enabled = true,
            serialNumber = null,
            lastSyncTime = null,
            macAddress = macAddress,
            displayUnit = null,
        )
    }
}
