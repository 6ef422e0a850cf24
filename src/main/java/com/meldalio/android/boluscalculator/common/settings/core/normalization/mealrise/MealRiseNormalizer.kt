/*
 * Clamps a meal-rise value stored in mg/dL into the limits the validator gives for the selected
 * unit. The value is converted into that unit and compared with the validator's min and max. On a
 * hit, the bound is converted back to mg/dL and held at or above MEAL_RISE_MIN, or at or below
 * MEAL_RISE_MAX. Otherwise the input is returned unchanged.
 */
package com.meldalio.android.boluscalculator.common.settings.core.normalization.mealrise

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator

class MealRiseNormalizer(
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val mealRiseValidator: MealRiseValidator,
) {

    fun normalize(value: BloodGlucose?, selectedBloodSugarUnit: BloodSugarUnit?): BloodGlucose? {
        // A missing value or unit gives null, not a default.
        if (value == null || selectedBloodSugarUnit == null) return null

        val mealRiseMinValue = mealRiseValidator.minValue(selectedBloodSugarUnit)
        val mealRiseMaxValue = mealRiseValidator.maxValue(selectedBloodSugarUnit)
        val meanRiseValueAsMgDl = bloodSugarFormatter.to(
            value,
            BloodSugarUnit.MG_DL,
            selectedBloodSugarUnit,
        )
        return when {
            // Equality with a bound also takes this branch, so a value exactly at a limit is
            // replaced by the round-tripped bound rather than kept.
            meanRiseValueAsMgDl <= mealRiseMinValue -> bloodSugarFormatter.to(
                mealRiseMinValue,
                selectedBloodSugarUnit,
                BloodSugarUnit.MG_DL,
            ).coerceAtLeast(BolusCalculatorSettingsValidator.Constants.MEAL_RISE_MIN)
            meanRiseValueAsMgDl >= mealRiseMaxValue -> bloodSugarFormatter.to(
                mealRiseMaxValue,
                selectedBloodSugarUnit,
                BloodSugarUnit.MG_DL,
            ).coerceAtMost(BolusCalculatorSettingsValidator.Constants.MEAL_RISE_MAX)
            else -> value

        }
    }
}
