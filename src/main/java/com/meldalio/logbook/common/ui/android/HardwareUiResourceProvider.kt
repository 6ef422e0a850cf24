/*
 * Declares a lookup from a device id string to an Int device image value.
 */
package com.meldalio.logbook.common.ui.android

interface HardwareUiResourceProvider {
    fun getDeviceImage(deviceId: String): Int
}
