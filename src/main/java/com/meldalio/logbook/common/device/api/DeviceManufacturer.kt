/*
 * Names a device maker; DeviceModel refers to one through manufacturer.
 */
package com.meldalio.logbook.common.device.api

interface DeviceManufacturer {
    val name: String
}
