/*
 * Marker interface with no members; SupportedDevices.allOf filters models by it.
 */
package com.meldalio.logbook.common.device.api

interface DeviceType
