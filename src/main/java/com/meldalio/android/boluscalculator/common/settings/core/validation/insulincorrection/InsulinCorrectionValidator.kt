/*
 * Validates an insulin correction blood glucose value in the unit the user selected, picking mg/dL
 * or mmol/L bounds from BolusCalculatorSettingsValidator.Constants for each check. Each public
 * check returns false when the value or the unit is null. Otherwise it runs the value through the
 * injected BloodSugarFormatter and compares the result with that unit's hard range or warning
 * limit. The bound getters are public, so callers can read the same limits the checks use.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator

class InsulinCorrectionValidator(
  private val bloodSugarFormatter: BloodSugarFormatter
) {

  fun isValid(value: BloodGlucose?, selectedBloodSugarUnit: BloodSugarUnit?): Boolean {
    value ?: return false
    selectedBloodSugarUnit ?: return false

    val minValue = minValue(selectedBloodSugarUnit)
    val maxValue = maxValue(selectedBloodSugarUnit)
    // Source and target unit are both the selected one, so the result stays in the unit the bounds
    // were picked for.
    val currentValue =
      bloodSugarFormatter.to(
        value,
        fromBloodSugarUnit = selectedBloodSugarUnit,
        toBloodSugarUnit = selectedBloodSugarUnit
      )

    // The range is inclusive with a tolerance: a value that areSame, given the 0.01 ALLOWED_DELTA,
    // matches to a bound is accepted even when the float comparison alone would fail.
    return (currentValue > minValue || currentValue.areSame(minValue, ALLOWED_DELTA)) &&
        (currentValue < maxValue || currentValue.areSame(maxValue, ALLOWED_DELTA))
  }

  fun isBelowWarningMinimum(value: BloodGlucose?, selectedBloodSugarUnit: BloodSugarUnit?): Boolean {
    value ?: return false
    selectedBloodSugarUnit ?: return false

    val minValue = minimumWarningValue(selectedBloodSugarUnit)
    val currentValue =
      bloodSugarFormatter.to(
        value,
        fromBloodSugarUnit = selectedBloodSugarUnit,
        toBloodSugarUnit = selectedBloodSugarUnit
      )

    // This check is non-strict, so a value equal to the warning minimum already counts as below
    // it.
    return currentValue <= minValue
  }

  fun isAboveWarningMaximum(value: BloodGlucose?, selectedBloodSugarUnit: BloodSugarUnit?): Boolean {
    value ?: return false
    selectedBloodSugarUnit ?: return false

    val maxValue = maximumWarningValue(selectedBloodSugarUnit)
    val currentValue =
      bloodSugarFormatter.to(
        value,
        fromBloodSugarUnit = BloodSugarUnit.MG_DL,
        toBloodSugarUnit = selectedBloodSugarUnit
      )

    // This check is also non-strict, so reaching the warning maximum exactly triggers the warning.
    return currentValue >= maxValue
  }

  fun maximumWarningValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL ->
        BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_WARNING_MAX
      BloodSugarUnit.MMOL_L ->
        BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_WARNING_MAX_MMOL
    }

  fun minimumWarningValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL ->
        BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_WARNING_MIN
      BloodSugarUnit.MMOL_L ->
        BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_WARNING_MIN_MMOL
    }

  fun minValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL -> BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MIN
      BloodSugarUnit.MMOL_L ->
        BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MIN_MMOL
    }

  fun maxValue(selectedBloodSugarUnit: BloodSugarUnit) =
    when (selectedBloodSugarUnit) {
      BloodSugarUnit.MG_DL -> BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MAX
      BloodSugarUnit.MMOL_L ->
        BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MAX_MMOL
    }

  companion object {
    /**
     * This tolerance is passed to areSame only in isValid; the warning checks compare without it.
     */
    private const val ALLOWED_DELTA = 0.01f
  }
}
