/*
 * Maps a Device to a non-null String name.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

import com.meldalio.logbook.common.device.api.Device

interface DeviceNameResolver {
    fun getDeviceName(device: Device): String
}
