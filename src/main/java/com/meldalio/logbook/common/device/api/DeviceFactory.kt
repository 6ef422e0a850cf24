/*
 * Builds a Device from nothing but a MAC address string.
 */
package com.meldalio.logbook.common.device.api

interface DeviceFactory {
    fun create(macAddress: String): Device
}
