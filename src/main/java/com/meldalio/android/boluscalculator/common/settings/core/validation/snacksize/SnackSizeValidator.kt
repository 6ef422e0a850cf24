/*
 * Checks a snack size in carbs against an inclusive range whose bounds are shared snack-size
 * constants divided by grams per unit. isValid gets both bounds from minValue and maxValue, which
 * build them the same way.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation.snacksize

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator

class SnackSizeValidator {

    /**
     * If either argument is null, the value counts as invalid rather than throwing.
     */
    fun isValid(value: Carbs?, gramsPerUnit: Int?): Boolean {
        return if (value == null || gramsPerUnit == null) {
            false
        } else {
            val min = minValue(gramsPerUnit)
            val max = maxValue(gramsPerUnit)
            // bounds are inclusive, with a tolerance for float imprecision
            (value > min || value.areSame(min)) && (value < max || value.areSame(max))
        }
    }

    fun minValue(gramsPerUnit: Int): Carbs {
        return if (gramsPerUnit == 1) {
            Carbs(BolusCalculatorSettingsValidator.Constants.SNACK_SIZE_MIN.toFloat())
        } else {
            // This is float division, so with gramsPerUnit 10 the bound is the constant divided by
            // ten. Zero is not guarded and gives an infinite or NaN bound instead of an exception.
            Carbs(BolusCalculatorSettingsValidator.Constants.SNACK_SIZE_MIN.toFloat() / gramsPerUnit)
        }
    }

    fun maxValue(gramsPerUnit: Int): Carbs {
        return if (gramsPerUnit == 1) {
            Carbs(BolusCalculatorSettingsValidator.Constants.SNACK_SIZE_MAX.toFloat())
        } else {
            Carbs(BolusCalculatorSettingsValidator.Constants.SNACK_SIZE_MAX.toFloat() / gramsPerUnit)
        }
    }
}
