/*
 * Two-level battery state of the device that reported a measurement.
 */
package com.meldalio.cgm.common.service.measurement.status

enum class DeviceBatteryStatus {
    OK,
    LOW,
}
