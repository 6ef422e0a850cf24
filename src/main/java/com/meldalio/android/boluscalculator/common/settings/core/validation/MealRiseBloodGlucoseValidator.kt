/*
 * Accepts a meal rise blood glucose value only when it is non-null and within the inclusive
 * MEAL_RISE_MIN to MEAL_RISE_MAX range on BolusCalculatorSettingsValidator.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import validation.CustomValidator

class MealRiseBloodGlucoseValidator : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // A null input passes the cast and then fails the null test; a value of another type makes
        // the cast throw.
        @Suppress("UNCHECKED_CAST")
        val notSanitizedValue = result as BloodGlucose?

        return notSanitizedValue != null &&
                notSanitizedValue >= BolusCalculatorSettingsValidator.MEAL_RISE_MIN &&
                notSanitizedValue <= BolusCalculatorSettingsValidator.MEAL_RISE_MAX
    }
}
