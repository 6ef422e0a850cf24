/*
 * Returns a device name string for a given id; the result type is not nullable.
 */
package com.meldalio.logbook.common.device.api

interface LocalisedSourceType {
    fun getDeviceNameFromId(id: String): String
}
