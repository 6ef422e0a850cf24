package com.meldalio.cgm.common.service.status

/**
 * The reason for a [DeviceState.InUse.Warning].
 */
enum class WarningReason {

    /**
     * The glucose value is too low to be measured.
     */
    VALUE_LOWER_THAN_MEASURABLE,

    /**
     * The glucose value is too high to be measured.
     */
    VALUE_HIGHER_THAN_MEASURABLE,

    /**
     * The low battery warning is raised by the device.
     */
    BATTERY_LOW,

    /**
     * The device reported a warning with an unknown [WarningReason].
     */
    UNKNOWN;
}
