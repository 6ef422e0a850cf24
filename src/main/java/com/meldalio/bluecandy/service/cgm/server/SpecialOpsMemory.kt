/*
 * Holds the alert thresholds and a calibration buffer as one immutable value, and a fresh instance
 * starts with every alert level Invalid.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * The CalibrationBuffer default is evaluated on each construction, so each default instance gets
 * its own buffer. copy reuses the existing buffer unless a new one is passed.
 */
data class SpecialOpsMemory(
    val calibrationBuffer: CalibrationBuffer = CalibrationBuffer(30),
    val hyperAlertLevel: SafeMeasurement<SafeGlucoseConcentration> = SafeMeasurement.Invalid,
    val hypoAlertLevel: SafeMeasurement<SafeGlucoseConcentration> = SafeMeasurement.Invalid,
    val patientHighAlertLevel: SafeMeasurement<SafeGlucoseConcentration> = SafeMeasurement.Invalid,
    val patientLowAlertLevel: SafeMeasurement<SafeGlucoseConcentration> = SafeMeasurement.Invalid,
    val rateOfDecreaseAlertLevel: SafeMeasurement<SafeGlucoseConcentration> = SafeMeasurement.Invalid,
    val rateOfIncreaseAlertLevel: SafeMeasurement<SafeGlucoseConcentration> = SafeMeasurement.Invalid,
)
