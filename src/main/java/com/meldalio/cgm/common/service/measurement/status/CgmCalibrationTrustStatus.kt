/*
 * Lists how far a calibration is trusted, including an unknown state.
 */
package com.meldalio.cgm.common.service.measurement.status

enum class CgmCalibrationTrustStatus {
    TRUSTED_AUTOMATICALLY,
    TRUSTED_BY_USER,
    UNTRUSTED,
    UNKNOWN,
}
