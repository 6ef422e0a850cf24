package com.meldalio.cgm.common.service.status

/**
 * The reason for a [DeviceState.InUse.Error].
 */
enum class ErrorReason {

    /**
     * The glucose value is too low to be measured.
     */
    VALUE_LOWER_THAN_MEASURABLE,

    /**
     * The glucose value is too high to be measured.
     */
    VALUE_HIGHER_THAN_MEASURABLE,

    /**
     * The device is too cold.
     */
    TOO_COLD,

    /**
     * The device is too warm.
     */
    TOO_HOT,

    /**
     * The device reported an error with an unknown [ErrorReason].
     */
    UNKNOWN;
}
