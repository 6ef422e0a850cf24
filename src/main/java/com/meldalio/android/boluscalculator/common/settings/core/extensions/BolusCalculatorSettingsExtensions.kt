/*
 * Helpers for bolus calculator settings. They check settings sent by a host against fixed ranges,
 * test validity through BolusCalculatorSettingsValidator, and compare transient settings with
 * stored ones. Other helpers judge age and time-zone changes against CurrentTime, clear fields the
 * validator rejects, and turn stored settings into transient ones. Each helper reads or returns
 * settings objects and leaves its receiver unchanged. The only outside state read is the clock.
 */
package com.meldalio.android.boluscalculator.common.settings.core.extensions

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.SettingsSource
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.api.model.createGson
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator.Constants.HYPO_MAX
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator.Constants.HYPO_MIN
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator.Constants.supportedDiabetesTypes
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator.Constants.supportedInsulinTypes
import com.meldalio.time.core.CurrentTime
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_INSULIN_ACTIVE_DURATION_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_TARGET_RANGE_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_BLOOD_SUGAR_UNIT_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_CARB_INSULIN_RATIO_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_DIABETES_TYPE_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_CARBS_UNIT_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_GRAMS_PER_UNIT_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_HYPO_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_INSULIN_PRECISION_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_INSULIN_CORRECTION_FACTOR_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_INSULIN_TYPE_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_MAXIMUM_BOLUS_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_MEAL_RISE_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_OFFSET_TIME_INVALID
import com.caldetia.bcvalidation.errors.ValidationErrorCode.SETTINGS_SNACK_SIZE_INVALID
import java.time.Duration

/**
 * Makes the copy by round-tripping through the Gson from createGson. The result therefore holds
 * only what that Gson writes and reads back, and shares no object references with the receiver.
 */
fun StoredBolusCalculatorSettings.deepCopy(): StoredBolusCalculatorSettings {
  val gson = createGson()
  val json = gson.toJson(this)
  return gson.fromJson(json, StoredBolusCalculatorSettings::class.java)
}

/**
 * Checks whether the settings we are setting through the hosts API are supported by the calculator
 * settings model.
 */
fun TransientBolusCalculatorSettings.hostSentIncompatibleSettings(): Boolean =
    diabetesType == null
        || diabetesType?.type !in supportedDiabetesTypes
        || insulinType?.type !in supportedInsulinTypes
        || !isHypoInValidRange()
        || !isGramsPerUnitInValidRange()
        || !isMaxBolusInValidRange()

/**
 * Accepts only 1 or 10 through 15 inclusive. For example, 12 gives true and 5 gives false. A null
 * value gives false, so a missing grams-per-unit makes host settings incompatible.
 */
private fun TransientBolusCalculatorSettings.isGramsPerUnitInValidRange(): Boolean {
  return gramsPerUnit?.let {
    when (it) {
      1 -> true
      in 10..15 -> true
      else -> false
    }
  } ?: false
}

private fun TransientBolusCalculatorSettings.isHypoInValidRange(): Boolean {
  // Both HYPO_MIN and HYPO_MAX are inclusive bounds, and a null hypo counts as out of range.
  return hypo?.let { it >= HYPO_MIN && it <= HYPO_MAX } ?: false
}

/**
 * Accepts maxBolus from 1 to 50 inclusive, and null counts as out of range.
 */
private fun TransientBolusCalculatorSettings.isMaxBolusInValidRange(): Boolean =
    maxBolus?.let { it >= 1 && it <= 50 } ?: false

/**
 * Returns true when the settings are internally valid.
 */
fun TransientBolusCalculatorSettings.isValid(): Boolean =
    BolusCalculatorSettingsValidator(this).validate().errors.size == 0

/**
 * Returns false as soon as any compared transient field or lastSetTime is null, so an incomplete
 * transient set never matches. Scalar fields are compared with ==, and the three time-dependent
 * settings use areTheSame. lastSetTime is only checked for null, and timeZoneOffset and source are
 * not compared.
 */
fun TransientBolusCalculatorSettings.areEqualToStored(
  storedSettings: StoredBolusCalculatorSettings
): Boolean {
  // Each elvis early return binds a non-null local that shadows the property, which lets the
  // comparisons below use non-null values.
  val insulinType = insulinType ?: return false
  val diabetesType = diabetesType ?: return false
  val bloodSugarUnit = bloodSugarUnit ?: return false
  val hypo = hypo ?: return false
  val offsetTimeMins = offsetTimeMins ?: return false
  val activeDurationMins = activeDurationMins ?: return false
  val insulinPrecision = insulinPrecision ?: return false
  val carbsUnit = carbsUnit ?: return false
  val gramsPerUnit = gramsPerUnit ?: return false
  val mealRise = mealRise ?: return false
  val snackSize = snackSize ?: return false
  val maxBolus = maxBolus ?: return false
  val bloodGlucoseTargetRange = bloodGlucoseTargetRange ?: return false
  val carbInsulinRatio = carbInsulinRatio ?: return false
  val insulinSensitivity = insulinSensitivity ?: return false
  if (lastSetTime == null) return false
  return insulinType == storedSettings.insulinType
      && diabetesType == storedSettings.diabetesType
      && bloodSugarUnit == storedSettings.bloodSugarUnit
      && hypo == storedSettings.hypo
      && offsetTimeMins == storedSettings.offsetTimeMins
      && activeDurationMins == storedSettings.activeDurationMins
      && insulinPrecision == storedSettings.insulinPrecision
      && carbsUnit == storedSettings.carbsUnit
      && gramsPerUnit == storedSettings.gramsPerUnit
      && mealRise == storedSettings.mealRise
      && snackSize == storedSettings.snackSize
      && maxBolus == storedSettings.maxBolus
      && carbInsulinRatio.areTheSame(storedSettings.carbInsulinRatio)
      && bloodGlucoseTargetRange.areTheSame(storedSettings.bloodGlucoseTargetRange)
      && insulinSensitivity.areTheSame(storedSettings.insulinSensitivity)
}

/**
 * Checks whether these settings were last set more than 90 days ago.
 */
fun StoredBolusCalculatorSettings.olderThan90Days(): Boolean {
  // Duration.seconds counts whole seconds from lastSetTime to now. A lastSetTime in the future
  // gives a negative count and therefore false.
  val duration = Duration.between(this.lastSetTime, CurrentTime.getNowInstant()).seconds
  // The check is strictly greater, so exactly 7776000 seconds still counts as not older.
  return duration > NINETY_DAYS_IN_SEC
}

/**
 * Runs the validator to completion, then clears the field or fields behind each distinct error
 * code. Codes not listed leave the settings as they are. For example, two hypo errors plus a max
 * bolus error yield a copy with hypo and maxBolus set to null.
 */
fun TransientBolusCalculatorSettings.nullIncorrectValues(): TransientBolusCalculatorSettings {
  val validator = BolusCalculatorSettingsValidator(this)
  // With this flag off, the validator might report only the first error, so only one field would
  // be cleared.
  validator.stopOnFirstError = false
  val result = validator.validate()

  // distinctBy removes repeated codes before folding. The fold starts from this, and each step
  // returns a new copy, so the receiver is not modified.
  return result.errors.distinctBy { it.validationErrorCode }.fold(this) { mutableSettings, error ->
    when (error.validationErrorCode) {
      SETTINGS_INSULIN_TYPE_INVALID -> mutableSettings.copy(insulinType = null)
      SETTINGS_DIABETES_TYPE_INVALID -> mutableSettings.copy(diabetesType = null)
      SETTINGS_BLOOD_SUGAR_UNIT_INVALID -> mutableSettings.copy(bloodSugarUnit = null)
      SETTINGS_HYPO_INVALID -> mutableSettings.copy(hypo = null)
      SETTINGS_INSULIN_ACTIVE_DURATION_INVALID -> mutableSettings.copy(activeDurationMins = null)
      SETTINGS_OFFSET_TIME_INVALID -> mutableSettings.copy(offsetTimeMins = null)
      SETTINGS_INSULIN_PRECISION_INVALID -> mutableSettings.copy(insulinPrecision = null)
      SETTINGS_MEAL_RISE_INVALID -> mutableSettings.copy(mealRise = null)
      SETTINGS_SNACK_SIZE_INVALID -> mutableSettings.copy(snackSize = null)
      // Carbs unit and grams per unit are cleared as a pair, whichever of the two codes is
      // reported.
      SETTINGS_CARBS_UNIT_INVALID -> mutableSettings.copy(
          carbsUnit = null,
          gramsPerUnit = null
      )
      SETTINGS_GRAMS_PER_UNIT_INVALID -> mutableSettings.copy(carbsUnit = null, gramsPerUnit = null)
      SETTINGS_MAXIMUM_BOLUS_INVALID -> mutableSettings.copy(maxBolus = null)
      SETTINGS_TARGET_RANGE_INVALID -> mutableSettings.copy(bloodGlucoseTargetRange = null)
      SETTINGS_INSULIN_CORRECTION_FACTOR_INVALID -> mutableSettings.copy(insulinSensitivity = null)
      SETTINGS_CARB_INSULIN_RATIO_INVALID -> mutableSettings.copy(carbInsulinRatio = null)
      else -> mutableSettings // no nullifications needed here
    }
  }
}

fun StoredBolusCalculatorSettings.timeZoneChanged(): Boolean {
  // Only MultipleValues settings that report values make the offset relevant. If none of the three
  // do, the result is false without reading the clock.
  val anyIfsSet =
    (bloodGlucoseTargetRange as? TimeDependantSetting.MultipleValues)?.hasValues() == true
        || (carbInsulinRatio as? TimeDependantSetting.MultipleValues)
        ?.hasValues() == true
        || (insulinSensitivity as? TimeDependantSetting.MultipleValues)?.hasValues() == true
  return if (anyIfsSet) {
    val offset = CurrentTime.getNowZonedDateTime().offset
    // Compares the stored offset in seconds with the current zone's offset. For example, a stored
    // 3600 against a current +02:00 offset (7200) gives true.
    timeZoneOffset != offset.totalSeconds
  } else false
}

/**
 * Copies every stored field one to one. source defaults to INTERNAL when the caller does not give
 * one.
 */
fun StoredBolusCalculatorSettings.toTransientSettings(
  source: SettingsSource = SettingsSource.INTERNAL
): TransientBolusCalculatorSettings {
  return TransientBolusCalculatorSettings(
      insulinType = insulinType,
      diabetesType = diabetesType,
      bloodSugarUnit = bloodSugarUnit,
      hypo = hypo,
      offsetTimeMins = offsetTimeMins,
      activeDurationMins = activeDurationMins,
      insulinPrecision = insulinPrecision,
      carbsUnit = carbsUnit,
      gramsPerUnit = gramsPerUnit,
      mealRise = mealRise,
      snackSize = snackSize,
      maxBolus = maxBolus,
      lastSetTime = lastSetTime,
      timeZoneOffset = timeZoneOffset,
      bloodGlucoseTargetRange = bloodGlucoseTargetRange,
      insulinSensitivity = insulinSensitivity,
      carbInsulinRatio = carbInsulinRatio,
      source = source,
  )
}

/**
 * 90 days × 24 hours × 3600 seconds.
 */
private const val NINETY_DAYS_IN_SEC = 7776000
