/*
 * Lists supported device models through all(), which allOf filters by type.
 */
package com.meldalio.logbook.common.device.api

interface SupportedDevices {

    fun all(): List<DeviceModel>

    /**
     * Keeps the order of all(); with no arguments the result is empty, since contains then never
     * matches.
     */
    fun allOf(vararg deviceType: DeviceType): List<DeviceModel> {
        val devices = mutableListOf<DeviceModel>()
        all().forEach {
            if (deviceType.contains(it.type)) {
                devices.add(it)
            }
        }
        return devices
    }
}
