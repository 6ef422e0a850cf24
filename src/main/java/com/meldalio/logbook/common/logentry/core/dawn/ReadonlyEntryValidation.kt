/*
 * Checks a ReadonlyEntry field by field against the fixed bounds in ValidationConstants. It turns
 * the result into either a yes/no validity verdict or a set of flags for points scoring. Each
 * private checker reads one optional field and returns true when that field is absent. Otherwise
 * it tests the value, sometimes after a unit conversion, against an inclusive range. isEntryValid
 * rejects empty entries and then requires every checker to pass, while calculatePoints pairs each
 * checker with its own presence test, so a bad field only drops its own flag; the functions keep
 * no state and can be called in any order.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.logentry.core.calculateLogPoints
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.BLOOD_PRESSURE_DIASTOLIC_MAX
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.BLOOD_PRESSURE_DIASTOLIC_MIN
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.BLOOD_PRESSURE_SYSTOLIC_MAX
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.BLOOD_PRESSURE_SYSTOLIC_MIN
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.HBA1C_MAX_MMOL_PER_MOL
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.HBA1C_MIN_MMOL_PER_MOL
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.INSULIN_BASAL_MAX
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.INSULIN_BASAL_MIN
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.INSULIN_BOLUS_MAX
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.INSULIN_BOLUS_MIN
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.KETONES_MAX
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.KETONES_MIN
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.MAX_ACTIVITY_DURATION_SECONDS
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.MAX_NOTE_LENGTH
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.MEAL_CARBOHYDRATES_MAX_IN_GRAM
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.MEAL_CARBOHYDRATES_MIN_IN_GRAM
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.STEPS_MAX
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.STEPS_MIN
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.WEIGHT_MAX_KG
import com.meldalio.logbook.common.logentry.core.dawn.ValidationConstants.WEIGHT_MIN_KG
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.glucose.minimumGlucoseConcentrationValue
import com.meldalio.logbook.common.measurement.glucose.maximumGlucoseConcentrationValue
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.Duration

/**
 * A duration must be strictly positive and at most 46800 seconds; only the whole-seconds part is
 * tested, so 500 milliseconds counts as zero and fails.
 */
private fun isActivityDurationValid(entry: ReadonlyEntry): Boolean {
    val duration = entry.activityDuration?.value ?: return true
    return duration.seconds > 0 && duration.seconds <= MAX_ACTIVITY_DURATION_SECONDS
}

private fun isActivityNoteValid(entry: ReadonlyEntry): Boolean {
    val note = entry.activityNote?.value ?: return true
    return note.length <= MAX_NOTE_LENGTH
}

/**
 * The value is compared as stored, with no unit conversion, against the inclusive glucose bounds.
 */
private fun isBloodGlucoseValid(entry: ReadonlyEntry): Boolean {
    val bloodGlucose = entry.bloodGlucose?.value ?: return true
    return bloodGlucose in minimumGlucoseConcentrationValue..maximumGlucoseConcentrationValue
}

/**
 * Both readings are converted with BloodPressureUnit.MMHG and checked independently; one
 * out-of-range value fails the pair, e.g. 120 over 10 fails on the diastolic minimum of 20.
 */
private fun isBloodPressureReadingsValid(entry: ReadonlyEntry): Boolean {
    val bloodPressureReadings = entry.bloodPressureReadings?.value ?: return true
    val systolic = bloodPressureReadings.systolic.to(BloodPressureUnit.MMHG).toInt()
    val diastolic = bloodPressureReadings.diastolic.to(BloodPressureUnit.MMHG).toInt()

    return systolic in BLOOD_PRESSURE_SYSTOLIC_MIN..BLOOD_PRESSURE_SYSTOLIC_MAX && diastolic in BLOOD_PRESSURE_DIASTOLIC_MIN..BLOOD_PRESSURE_DIASTOLIC_MAX
}

private fun isBodyWeightValid(entry: ReadonlyEntry): Boolean {
    val bodyWeight = entry.bodyWeight?.value ?: return true
    val bodyWeightValue = bodyWeight.to(WeightUnit.KG).toFloat()
    return bodyWeightValue in WEIGHT_MIN_KG..WEIGHT_MAX_KG
}

/**
 * The four bolus checkers share one inclusive range, so a dose of exactly 0 passes and 500.1
 * fails.
 */
private fun isBolusCorrectionValid(entry: ReadonlyEntry): Boolean {
    val bolusCorrection = entry.bolusCorrection?.value ?: return true
    val bolusCorrectionValue = bolusCorrection.toFloat()
    return bolusCorrectionValue in INSULIN_BOLUS_MIN..INSULIN_BOLUS_MAX
}

private fun isBolusFoodValid(entry: ReadonlyEntry): Boolean {
    val bolusFood = entry.bolusFood?.value ?: return true
    val bolusFoodValue = bolusFood.toFloat()
    return bolusFoodValue in INSULIN_BOLUS_MIN..INSULIN_BOLUS_MAX
}

private fun isBolusPenValid(entry: ReadonlyEntry): Boolean {
    val bolusPen = entry.bolusPen?.value ?: return true
    val bolusPenValue = bolusPen.toFloat()
    return bolusPenValue in INSULIN_BOLUS_MIN..INSULIN_BOLUS_MAX
}

private fun isBolusPumpValid(entry: ReadonlyEntry): Boolean {
    val bolusPump = entry.bolusPump?.value ?: return true
    val bolusPumpValue = bolusPump.toFloat()
    return bolusPumpValue in INSULIN_BOLUS_MIN..INSULIN_BOLUS_MAX
}

private fun isCarbsValid(entry: ReadonlyEntry): Boolean {
    val carbs = entry.carbs?.value ?: return true
    val carbsValue = carbs.to(CarbsUnit.Grams).toFloat()
    return carbsValue in MEAL_CARBOHYDRATES_MIN_IN_GRAM..MEAL_CARBOHYDRATES_MAX_IN_GRAM
}

/**
 * Text fields count as empty when null or blank, other fields only when null, and collections when
 * they hold no items. Location is not listed, so an entry holding only a location is still empty
 * and fails isEntryValid.
 */
fun ReadonlyEntry.isEntryEmpty(): Boolean {
    return bloodGlucose == null
        && carbs == null
        && bolusFood == null
        && bolusCorrection == null
        && bolusTotal == null
        && bolusPump == null
        && bolusPen == null
        && penBasalInjection == null
        && tempBasal == null
        && bodyWeight == null
        && bloodPressureReadings == null
        && activityDuration == null
        && activityIntensity == null
        && steps == null
        && hbA1C == null
        && ketones == null
        && mealDescriptionText?.value.isNullOrBlank()
        && activityNote?.value.isNullOrBlank()
        && note?.value.isNullOrBlank()
        && pills.isEmpty()
        && tags.isEmpty()
        && mealTags.isEmpty()
        && photos.isEmpty()
        && bolusCalculatorOutputExtension == null
        && airshotAmount == null
}

/**
 * Returns true only for a non-empty entry whose every checked field is absent or in range; the
 * when stops at the first failing check. Fields with no checker below, such as bolusTotal,
 * tempBasal and activityIntensity, only count toward non-emptiness.
 */
fun ReadonlyEntry.isEntryValid(): Boolean {
    return when {
        isEntryEmpty() -> false
        !isBloodGlucoseValid(this) -> false
        !isCarbsValid(this) -> false
        !isBolusFoodValid(this) -> false
        !isBolusCorrectionValid(this) -> false
        !isBolusPumpValid(this) -> false
        !isBolusPenValid(this) -> false
        !isPenBasalInjectionValid(this) -> false
        !isBodyWeightValid(this) -> false
        !isHbA1CValid(this) -> false
        !isKetonesValid(this) -> false
        !isStepsValid(this) -> false
        !isBloodPressureReadingsValid(this) -> false
        !isActivityDurationValid(this) -> false
        !isMealDescriptionTextValid(this) -> false
        !isActivityNoteValid(this) -> false
        !isNoteValid(this) -> false
        else -> true
    }
}

private fun isHbA1CValid(
    entry: ReadonlyEntry,
): Boolean {
    val hbA1C = entry.hbA1C?.value ?: return true
    val hbA1CValue = hbA1C.to(HbA1cUnit.MMOL_PER_MOL).toFloat()
    return hbA1CValue in HBA1C_MIN_MMOL_PER_MOL..HBA1C_MAX_MMOL_PER_MOL
}

/**
 * Ketones are converted with GlucoseConcentrationUnit.MMOL_L before the 0 to 10 range test.
 */
private fun isKetonesValid(entry: ReadonlyEntry): Boolean {
    val ketones = entry.ketones?.value ?: return true
    val ketonesValue = ketones.to(GlucoseConcentrationUnit.MMOL_L).toFloat()
    return ketonesValue in KETONES_MIN..KETONES_MAX
}

/**
 * The three text checkers share MAX_NOTE_LENGTH and use String.length, so 140 characters pass and
 * 141 fail; blank text passes.
 */
private fun isMealDescriptionTextValid(entry: ReadonlyEntry): Boolean {
    val note = entry.mealDescriptionText?.value ?: return true
    return note.length <= MAX_NOTE_LENGTH
}

private fun isNoteValid(entry: ReadonlyEntry): Boolean {
    val note = entry.note?.value ?: return true
    return note.length <= MAX_NOTE_LENGTH
}

private fun isPenBasalInjectionValid(entry: ReadonlyEntry): Boolean {
    val penBasalInjection = entry.penBasalInjection?.value ?: return true
    val penBasalInjectionValue = penBasalInjection.toFloat()
    return penBasalInjectionValue in INSULIN_BASAL_MIN..INSULIN_BASAL_MAX
}

/**
 * Using until STEPS_MAX + 1 makes the upper bound inclusive: 1 to 100000 pass, 0 and 100001 fail.
 */
private fun isStepsValid(entry: ReadonlyEntry): Boolean {
    val steps = entry.steps?.value ?: return true
    val stepsValue = steps.toInt()
    return stepsValue in STEPS_MIN until STEPS_MAX + 1
}

/**
 * Each flag needs the field to be both present and valid, because the checkers return true for
 * absent fields: with carbs null, isCarbsValid is true yet hasCarbs is false. hasBolus also needs
 * all four bolus checkers to pass, so one bad bolus drops the whole flag. Text flags need
 * non-blank text, the temp basal flag a duration above zero, and location only presence; list
 * sizes pass through unchecked. Unlike isEntryValid, an invalid field only loses its own flag
 * instead of failing the entry.
 */
fun ReadonlyEntry.calculatePoints(): Int = calculateLogPoints(
    hasBloodGlucose = bloodGlucose != null && isBloodGlucoseValid(this),
    hasCarbs = carbs != null && isCarbsValid(this),
    hasBolus = hasBolus && isBolusFoodValid(this) && isBolusCorrectionValid(this) && isBolusPumpValid(this) && isBolusPenValid(this),
    hasBasalInjection = penBasalInjection != null && isPenBasalInjectionValid(this),
    hasTempBasal = tempBasal?.value?.let { it.duration > Duration.ZERO } == true,
    hasBodyWeight = bodyWeight != null && isBodyWeightValid(this),
    hasBloodPressure = bloodPressureReadings != null && isBloodPressureReadingsValid(this),
    hasActivityDuration = activityDuration != null && isActivityDurationValid(this),
    hasSteps = steps != null && isStepsValid(this),
    hasHbA1c = hbA1C != null && isHbA1CValid(this),
    hasKetones = ketones != null && isKetonesValid(this),
    hasMealDescription = mealDescriptionText?.value?.isNotBlank() == true && isMealDescriptionTextValid(this),
    hasActivityNote = activityNote?.value?.isNotBlank() == true && isActivityNoteValid(this),
    hasNote = note?.value?.isNotBlank() == true && isNoteValid(this),
    hasLocation = location != null,
    pillCount = pills.size,
    tagCount = tags.size,
    mealTagCount = mealTags.size,
    photoCount = photos.size
)
