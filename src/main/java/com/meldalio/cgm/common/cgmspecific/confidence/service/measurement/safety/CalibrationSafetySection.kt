/*
 * Declares calibration hooks for concrete subclasses to implement, on a SafetySection base
 * constructed with the name "Calibration".
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.safety.freight.helpers.SafetySection

abstract class CalibrationSafetySection : SafetySection("Calibration") {
    abstract fun serviceCalibrationInput(glucoseConcentration: SafeGlucoseConcentration)
    abstract fun preCalibrationConnected(connectionState: String)
    /**
     * Takes both record numbers as strings, so any numeric comparison is left to the implementing
     * subclass.
     */
    abstract fun expectedCalibrationRecordNumber(
        lastCalibrationRecordNumber: String,
        expectedNextCalibrationNumber: String,
    )
    abstract fun calibrationCreated(calibration: String)
}
