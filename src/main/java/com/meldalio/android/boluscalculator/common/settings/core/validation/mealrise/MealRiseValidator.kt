/*
 * Validates a meal rise blood glucose value against limits for the selected unit, picking mg/dL or
 * mmol/L constants from BolusCalculatorSettingsValidator.Constants. Each check passes the value
 * through the injected BloodSugarFormatter, with the selected unit as both source and target, then
 * compares the result with the chosen bound. The parameters are non-null, so there is no null
 * fallback, and callers must supply both value and unit.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator

class MealRiseValidator(
  private val bloodSugarFormatter: BloodSugarFormatter
) {

  fun isValid(value: BloodGlucose, selectedBloodSugarUnit: BloodSugarUnit): Boolean {
    val minValue = minValue(selectedBloodSugarUnit)
    val maxValue = maxValue(selectedBloodSugarUnit)
    val currentValue =
      bloodSugarFormatter.to(
        value,
        fromBloodSugarUnit = selectedBloodSugarUnit,
        toBloodSugarUnit = selectedBloodSugarUnit
      )

    // Both ends are inclusive: a value that areSame reports equal to a bound passes even where the
    // strict comparison fails.
    return (currentValue > minValue || currentValue.areSame(minValue)) &&
        (currentValue < maxValue || currentValue.areSame(maxValue))
  }

  fun isBelowWarningMinimum(value: BloodGlucose, selectedBloodSugarUnit: BloodSugarUnit): Boolean {
    val minValue = minWarningValue(selectedBloodSugarUnit)
    val currentValue =
      bloodSugarFormatter.to(
        value,
        fromBloodSugarUnit = selectedBloodSugarUnit,
        toBloodSugarUnit = selectedBloodSugarUnit
      )

    // The comparison is strict, so a value exactly at the warning minimum gives no warning.
    return currentValue < minValue
  }

  fun isAboveWarningMaximum(value: BloodGlucose, selectedBloodSugarUnit: BloodSugarUnit): Boolean {
    val maxValue = maxWarningValue(selectedBloodSugarUnit)
    val currentValue =
      bloodSugarFormatter.to(
        value,
        fromBloodSugarUnit = selectedBloodSugarUnit,
        toBloodSugarUnit = selectedBloodSugarUnit
      )

    // This is also strict: only values above the warning maximum, not equal to it, return true.
    return currentValue > maxValue
  }

  /**
   * The when is used as an expression and must be exhaustive over BloodSugarUnit, so adding a unit
   * needs a new branch here and in the three getters below.
   */
  fun maxWarningValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_WARNING_MAX
      BloodSugarUnit.MMOL_L -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_WARNING_MAX_MMOL
    }

  fun minWarningValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_WARNING_MIN
      BloodSugarUnit.MMOL_L -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_WARNING_MIN_MMOL
    }

  fun minValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_MIN
      BloodSugarUnit.MMOL_L -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_MIN_MMOL
    }

  fun maxValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_MAX
      BloodSugarUnit.MMOL_L -> BolusCalculatorSettingsValidator.Constants.MEAL_RISE_MAX_MMOL
    }
}
