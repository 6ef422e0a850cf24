/*
 * Narrows the generic Device to a pump by adding a PumpId. Adds an extension that views a
 * DeviceTrait as a PumpDevice.
 */
package com.meldalio.logbook.common.pump.api.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import java.time.OffsetDateTime

interface PumpDevice : Device {
    override val createdAt: OffsetDateTime
    override val storeId: DeviceId
    override var enabled: Boolean
    override var friendlyName: String
    override var lastSyncTime: OffsetDateTime?
    override val modelIdentifier: DeviceModel
    val pumpId: PumpId
    override var serialNumber: String?
}

/**
 * The cast throws ClassCastException for any trait that is not a PumpDevice, so callers must
 * already know the trait is a pump.
 */
fun DeviceTrait.pump(): PumpDevice {
    return this as PumpDevice
}
