/*
 * States when a planned calibration is due as an offset counted from insertion or from the last
 * successful calibration; being sealed, these two cases are the only implementations.
 */
package com.meldalio.bluecandy.service.cgm.server.calibration

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset

sealed interface PlannedCalibrationRequiredAt {

    val offset: TimeOffset

    // first calibration!
    data class AfterInsertion(override val offset: TimeOffset) : PlannedCalibrationRequiredAt

    data class AfterLastSuccessfulCalibration(override val offset: TimeOffset) : PlannedCalibrationRequiredAt
}
