/*
 * Singleton DeviceManufacturer that overrides name with a fixed display string.
 */
package com.meldalio.logbook.common.device.api.manufacturer

import com.meldalio.logbook.common.device.api.DeviceManufacturer

object Lilly : DeviceManufacturer {

    override val name = "Lilly"
}
