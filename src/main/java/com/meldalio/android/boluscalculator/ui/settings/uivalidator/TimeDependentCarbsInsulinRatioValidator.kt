/*
 * Carbs-to-insulin ratio entries accept values from 1 to 500; the 0.999 and 500.01 bounds admit
 * both ends with a small margin.
 */
package com.meldalio.android.boluscalculator.ui.settings.uivalidator

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

class TimeDependentCarbsInsulinRatioValidator(settings: BolusCalculatorSettings) : TimeDependentValueValidator(settings) {
    override val lowestAllowedValue: Double
        get() = 0.999

    override val highestAllowedValue: Double
        get() = 500.01

    override fun isInputAllowed(input: String): Boolean {
        // Ratio 1 allows whole numbers only, and any other ratio allows up to two decimals.
        return if (settings.carbsRatio == 1) THREE_DIGITS_REGEX.matcher(input).matches()
        else THREE_DIGITS_TWO_DECIMAL_REGEX.matcher(input).matches()
    }
}
