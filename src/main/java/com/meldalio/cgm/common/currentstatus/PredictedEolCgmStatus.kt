/*
 * Builds a fixed end-of-life CgmStatus where only the session times come from the caller.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.status.CalibrationState
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.EndOfLifeReason
import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import java.time.Duration
import java.time.ZonedDateTime

/**
 * All other fields are constant: regular end of life, calibration not allowed and never due, two
 * successful and zero remaining calibrations, and no next measurement time.
 */
fun createPredictedEolCgmStatus(
    sessionStart: ZonedDateTime,
    sessionEnd: ZonedDateTime,
    expectedSessionRuntime: Duration,
): CgmStatus = CgmStatus(
    deviceState = DeviceState.EndOfLife(EndOfLifeReason.REGULAR),
    calibrationState = CalibrationState.NOT_ALLOWED,
    calibrationRequired = false,
    nextCalibration = NextCalibration.Never,
    successfulCalibrations = 2,
    remainingCalibrations = 0,
    sessionStart = sessionStart,
    sessionEnd = sessionEnd,
    expectedSessionRuntime = expectedSessionRuntime,
    expectedNextMeasurementTime = null,
)
