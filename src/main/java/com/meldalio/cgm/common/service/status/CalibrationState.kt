package com.meldalio.cgm.common.service.status

/**
 * The different states a calibration can assume.
 */
enum class CalibrationState {

    /**
     * Calibration is not allowed, currently.
     */
    NOT_ALLOWED,

    /**
     * Calibration is temporarily not allowed.
     */
    TEMPORARILY_NOT_ALLOWED,

    /**
     * Calibration is allowed.
     */
    ALLOWED
}
