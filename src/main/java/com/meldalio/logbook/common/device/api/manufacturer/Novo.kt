/*
 * Singleton DeviceManufacturer whose only member is a fixed display-name string.
 */
package com.meldalio.logbook.common.device.api.manufacturer

import com.meldalio.logbook.common.device.api.DeviceManufacturer

object Novo : DeviceManufacturer {
    override val name = "Novo Nordisk"
}
