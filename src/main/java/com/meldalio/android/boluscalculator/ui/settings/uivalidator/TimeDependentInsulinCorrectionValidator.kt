/*
 * Insulin correction entries must lie in 1.0 to 500.0 inclusive, and the allowed typing pattern
 * follows the blood glucose unit.
 */
package com.meldalio.android.boluscalculator.ui.settings.uivalidator

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

class TimeDependentInsulinCorrectionValidator(val bolusCalculatorSettings: BolusCalculatorSettings) : TimeDependentValueValidator(bolusCalculatorSettings) {

    override val highestAllowedValue: Double
        get() = 500.0

    override val lowestAllowedValue: Double
        get() = 1.0

    override fun isInputAllowed(input: String): Boolean {
        // A null unit counts as mg_dl and allows whole numbers; any other unit allows one decimal.
        return if ((bolusCalculatorSettings.bloodGlucoseUnit ?: "mg_dl") == "mg_dl") THREE_DIGITS_REGEX.matcher(input).matches()
        else TWO_DIGITS_ONE_DECIMAL_REGEX.matcher(input).matches()
    }
}
