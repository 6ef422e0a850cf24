/*
 * Singleton that describes the pen model with a fixed id, display name, pen type and manufacturer,
 * and every pen instance points to it.
 */
package com.meldalio.logbook.feature.pen.lillytsb

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Lilly
import com.meldalio.logbook.common.device.api.type.Pen

object LillyTsbDeviceModel : DeviceModel {
    override val id: String = "LillyTsb"
    override val name: String = "Eli Lilly Tempo Smart Button"
    override val type: DeviceType = Pen
    override val manufacturer: DeviceManufacturer = Lilly
}
