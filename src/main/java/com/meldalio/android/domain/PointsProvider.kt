/*
 * Scores the individual fields of one log entry. The caller sets entry first. Each getter then
 * uses either the validator passed in or a default built from the entry. It awards a fixed number
 * of points only when that validator reports a valid, set value. Text fields default to
 * TextValidator.noteValidatorInstance, which receives the field's text just before scoring.
 */
package com.meldalio.android.domain

import com.meldalio.android.domain.validators.ActivityDurationValidator
import com.meldalio.android.domain.validators.BloodGlucoseValidator
import com.meldalio.android.domain.validators.BloodPressureValidator
import com.meldalio.android.domain.validators.BodyWeightValidator
import com.meldalio.android.domain.validators.CarbsValidator
import com.meldalio.android.domain.validators.Hba1cValidator
import com.meldalio.android.domain.validators.KetonesValidator
import com.meldalio.android.domain.validators.PenBasalValidator
import com.meldalio.android.domain.validators.PumpBasalValidator
import com.meldalio.android.domain.validators.StepsValidator
import com.meldalio.android.domain.validators.TextValidator
import com.meldalio.logbook.common.editentry.validator.BolusCorrectionValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class PointsProvider {

	companion object {
		private const val THREE_POINTS = 3
		private const val TWO_POINTS = 2
	}

	/**
	 * Must be set before any getter that reads readonlyEntry. Getters that only hand entry to a
	 * default validator pass it along even when null.
	 */
	var entry: ReadonlyEntry? = null
	/**
	 * Non-null view of entry. It throws IllegalStateException while entry is null, so text scoring
	 * fails at once on an unset entry.
	 */
	private val readonlyEntry: ReadonlyEntry
		get() {
			val currentEntry = entry
			if (currentEntry == null) {
				throw IllegalStateException("Call setEntry before!!")
			} else {
				return currentEntry
			}
		}

	/**
	 * Both checks must pass. A valid but unset value scores 0, and so does a set but invalid one.
	 */
	private fun calculatePoints(validator: Validator, pointsWhenValid: Int): Int {
		return when {
			validator.isValid && validator.isValueSet -> pointsWhenValid
			else -> 0
		}
	}

	fun getActivityDescriptionPoints(validator: TextValidator?=null): Int {
		val noteValidator = validator ?: TextValidator.noteValidatorInstance
		// setText must run before calculatePoints so the validator judges this entry's note. A
		// missing note passes null.
		noteValidator.setText(readonlyEntry.activityNote?.value)
		return calculatePoints(noteValidator, THREE_POINTS)
	}

	fun getActivityPoints(validator: Validator ?= null, isPreDefinedActivitiesEnabled: Boolean): Int {
		val durationValidator = validator ?: ActivityDurationValidator(entry, isPreDefinedActivitiesEnabled)
		return calculatePoints(durationValidator, THREE_POINTS)
	}

	/**
	 * Basal has no default validator. Pen basal earns 3 points, pump basal 2, and any other
	 * validator throws IllegalArgumentException.
	 */
	fun getBasalPoints(validator: Validator): Int {
		return when (validator) {
			is PenBasalValidator -> calculatePoints(validator, THREE_POINTS)
			is PumpBasalValidator -> calculatePoints(validator, TWO_POINTS)
			else -> throw IllegalArgumentException("The validator $validator can't be used with this method!")
		}
	}

	fun getBloodGlucosePoints(validator: Validator ? = null) =
		calculatePoints(validator ?: BloodGlucoseValidator(entry, true), TWO_POINTS)

	fun getBloodPressurePoint(validator: Validator ?= null): Int {
		val bloodPressureValidator = validator ?: BloodPressureValidator(entry)

		return calculatePoints(bloodPressureValidator, TWO_POINTS)
	}

	fun getBodyWeightPoint(validator: Validator ?= null) =
		calculatePoints(validator ?: BodyWeightValidator(entry, true), TWO_POINTS)

	fun getBolusPoints(validator: Validator ?= null) : Int {
		return calculatePoints(
			validator ?: BolusCorrectionValidator { readonlyEntry.bolusCorrection?.value },
			TWO_POINTS
		)
	}

	fun getCarbsPoints(validator: Validator ?= null) =
		calculatePoints(validator ?: CarbsValidator(entry, true), TWO_POINTS)

	fun getHbA1cPoints(validator: Validator ?= null) =
		calculatePoints(validator ?: Hba1cValidator(entry, true), THREE_POINTS)

	fun getKetonesPoint(validator: Validator ?= null) =
		calculatePoints(validator ?: KetonesValidator(entry), TWO_POINTS)

	fun getLocationPoints(validator: TextValidator ?= null): Int {
		val locationValidator = validator ?: TextValidator.noteValidatorInstance
		// Location is checked with the same note validator as the text fields, but earns 2 points.
		locationValidator.setText(readonlyEntry.location?.name)

		return calculatePoints(locationValidator, TWO_POINTS)
	}

	fun getMealDescriptionPoints(validator: TextValidator ?= null): Int {
		val noteValidator = validator ?: TextValidator.noteValidatorInstance
		noteValidator.setText(readonlyEntry.mealDescriptionText?.value)
		return calculatePoints(noteValidator, THREE_POINTS)
	}

	fun getNotesPoints(validator: TextValidator ?= null): Int {
		val noteValidator = validator ?: TextValidator.noteValidatorInstance
		noteValidator.setText(readonlyEntry.note?.value)
		// Plain notes score 1 point, against 3 for activity and meal descriptions.
		return calculatePoints(noteValidator, 1)
	}

	fun getStepsPoint(validator: Validator ?= null) =
		calculatePoints(validator ?: StepsValidator(entry), THREE_POINTS)
}
