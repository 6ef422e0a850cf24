/*
 * Device contract for health-data providers, re-declaring Device's members; enabled, friendlyName,
 * lastSyncTime and serialNumber are writable, and the rest are read-only.
 */
package com.meldalio.logbook.common.healthdataprovider.device

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import java.time.OffsetDateTime

interface HealthDataProviderDevice : Device {
    override val createdAt: OffsetDateTime
    override var enabled: Boolean
    override var friendlyName: String
    override var lastSyncTime: OffsetDateTime?
    override val modelIdentifier: DeviceModel
    override var serialNumber: String?
    override val storeId: DeviceId
}
