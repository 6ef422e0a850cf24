/*
 * Lists the four outcomes a calibration attempt can report.
 */
package com.meldalio.cgm.common.service.measurement.status

enum class CgmCalibrationResultStatus {
    CALIBRATION_SUCCESS,
    CALIBRATION_ERROR,
    CALIBRATION_REJECTED,
    CALIBRATION_OUT_OF_RANGE,
}
