/*
 * Defines a calibration-input safety section, named "CalibrationInput" for its SafetySection base,
 * whose subclasses receive typed text with its parsed value, a prefilled value and a confirmed
 * glucose concentration.
 */
package com.meldalio.cgm.common.service.safety

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.safety.freight.helpers.SafetySection

public abstract class CalibrationInputSafetySection : SafetySection("CalibrationInput") {

    public abstract fun input(rawInput: String, parsedGlucoseConcentration: SafeFixedPointNumber)
    public abstract fun prefilled(prefilledGlucoseConcentration: SafeFixedPointNumber)
    public abstract fun confirmed(confirmedGlucoseConcentration: SafeFixedPointNumber)

}
