/*
 * Accepts a hypo blood glucose value only when it is non-null and within the inclusive HYPO_MIN to
 * HYPO_MAX range held on BolusCalculatorSettingsValidator.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import validation.CustomValidator

class HypoBloodGlucoseValidator : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // A null input passes the cast and then fails the null test; a value of another type makes
        // the cast throw.
        @Suppress("UNCHECKED_CAST")
        val hypoBloodGlucose = result as BloodGlucose?
        return hypoBloodGlucose != null &&
                hypoBloodGlucose >= BolusCalculatorSettingsValidator.HYPO_MIN &&
                hypoBloodGlucose <= BolusCalculatorSettingsValidator.HYPO_MAX
    }
}
