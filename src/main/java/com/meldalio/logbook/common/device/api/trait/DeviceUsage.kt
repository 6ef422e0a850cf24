/*
 * Two states that tell whether a device is ready for use yet.
 */
package com.meldalio.logbook.common.device.api.trait

enum class DeviceUsage {
    NOT_READY_TO_USE,
    READY,
}
