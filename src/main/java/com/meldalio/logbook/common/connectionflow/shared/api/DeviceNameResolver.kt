/*
 * Yields a name string for a given Device.
 */
package com.meldalio.logbook.common.connectionflow.shared.api

import com.meldalio.logbook.common.device.api.Device

interface DeviceNameResolver {
    fun getDeviceName(device: Device): String
}
