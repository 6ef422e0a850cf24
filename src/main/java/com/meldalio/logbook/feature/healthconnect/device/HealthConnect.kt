/*
 * Holds one Health Connect provider device record: its store id, creation time and model stay
 * fixed, while its name, enabled flag, sync time and serial number can change.
 */
package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.healthdataprovider.device.HealthDataProviderDevice
import java.time.OffsetDateTime

/**
 * Every constructor field is in equals and hashCode, including the var ones, so changing one
 * changes the hash and can strand an instance already stored in a hash-based set or map.
 */
data class HealthConnect(
    override val storeId: DeviceId,
    override val createdAt: OffsetDateTime,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var lastSyncTime: OffsetDateTime?,
    override var serialNumber: String?,
) : HealthDataProviderDevice {

    // fixed model, not part of the data class components
    override val modelIdentifier: DeviceModel = HealthConnectDeviceModel
}
