/*
 * Extends the generic Device contract for a body weight scale with an optional weight display
 * unit; name, enabled flag, last sync time and serial number are mutable, while model and creation
 * time are fixed.
 */
package com.meldalio.logbook.common.bodyweightscale.api.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import java.time.OffsetDateTime

interface BodyWeightScaleDevice : Device {

    override var friendlyName: String
    override val modelIdentifier: DeviceModel
    override var enabled: Boolean
    override val createdAt: OffsetDateTime
    override var lastSyncTime: OffsetDateTime?
    override var serialNumber: String?
    var displayUnit: WeightUnit?
}
