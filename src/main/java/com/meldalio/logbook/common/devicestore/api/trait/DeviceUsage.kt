package com.meldalio.logbook.common.devicestore.api.trait

/**
 * Describes whether a device is ready to be used.
 */
public enum class DeviceUsage {
    /**
     * The device is not ready to be used.
     */
    NOT_READY_TO_USE,

    /**
     * The device can be used.
     */
    READY,
}
