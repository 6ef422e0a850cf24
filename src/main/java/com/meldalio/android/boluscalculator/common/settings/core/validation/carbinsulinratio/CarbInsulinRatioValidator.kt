/*
 * Checks a carb amount per insulin unit against fixed bounds from
 * BolusCalculatorSettingsValidator.Constants. isValid accepts the inclusive hard range, and the
 * two warning checks flag values strictly outside a separate warning range. A null amount is never
 * valid and never raises a warning.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator

class CarbInsulinRatioValidator {

  fun isValid(gramValue: Carbs?): Boolean {
    gramValue ?: return false

    val minValid = minGramValue()
    val maxValid = maxGramValue()
    // Both ends are inclusive: areSame lets a value equal to a bound pass where > or < alone would
    // reject it.
    return (gramValue > minValid || gramValue.areSame(minValid)) &&
        (gramValue < maxValid || gramValue.areSame(maxValid))
  }

  fun isBelowWarningMinimum(gramValue: Carbs?): Boolean {
    gramValue ?: return false

    // The comparison is strict, so a value exactly at the warning minimum raises no warning.
    return gramValue < minimumWarningGramValue()
  }

  fun isAboveWarningMaximum(gramValue: Carbs?): Boolean {
    gramValue ?: return false

    return gramValue > maximumWarningGramValue()
  }

  private fun maximumWarningGramValue() =
    BolusCalculatorSettingsValidator.Constants.CARB_INSULIN_RATIO_CARBS_WARNING_MAX

  private fun minimumWarningGramValue() =
    BolusCalculatorSettingsValidator.Constants.CARB_INSULIN_RATIO_CARBS_WARNING_MIN

  fun minGramValue() = BolusCalculatorSettingsValidator.Constants.CARB_INSULIN_RATIO_CARBS_MIN

  fun maxGramValue() = BolusCalculatorSettingsValidator.Constants.CARB_INSULIN_RATIO_CARBS_MAX

  fun minInsulinValue() =
    BolusCalculatorSettingsValidator.Constants.CARB_INSULIN_RATIO_CARBS_MIN_CUSTOM_UNIT

  fun maxInsulinValue(gramsPerUnit: Int) =
    SignedInsulinAmount(gramsPerUnit)
}
