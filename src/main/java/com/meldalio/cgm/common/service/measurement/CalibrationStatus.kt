/*
 * Lists four calibration outcomes: success, error, rejected or out of range.
 */
package com.meldalio.cgm.common.service.measurement

enum class CalibrationStatus {
    CALIBRATION_SUCCESS,
    CALIBRATION_ERROR,
    CALIBRATION_REJECTED,
    CALIBRATION_OUT_OF_RANGE
}
