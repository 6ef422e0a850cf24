/*
 * Describes a device record: serial number, friendly name, enabled flag and last sync time can
 * change, while storeId, model and creation time are read-only.
 */
package com.meldalio.logbook.common.device.api

import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import java.time.OffsetDateTime

interface Device : DeviceTrait {
    var serialNumber: String?
    var friendlyName: String
    var enabled: Boolean
    var lastSyncTime: OffsetDateTime?
    val storeId: DeviceId
    val modelIdentifier: DeviceModel
    val createdAt: OffsetDateTime
}
