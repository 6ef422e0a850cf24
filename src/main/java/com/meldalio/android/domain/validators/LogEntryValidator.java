/*
 * Static range checks for the fields of a log entry; each one returns true when its field is null
 * or within bounds. Bolus amounts share one 0..500 check. Fixed-point meal and correction boluses
 * are first converted to float units, and count as invalid if that conversion overflows. isValid
 * chains the field checks into one verdict, and the private constructor keeps the class from being
 * instantiated.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.common.entity.insulin.InsulinAmountExtensionsKt;
import com.meldalio.common.entity.insulin.InsulinAmountOverflowException;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.common.measurement.weight.Weight;
import com.meldalio.logbook.common.measurement.weight.WeightDefaultsKt;
import com.meldalio.logbook.common.measurement.weight.WeightUnit;

@Deprecated
public final class LogEntryValidator {
	
	private LogEntryValidator() { }

	/**
	 * Null means no amount was entered and passes; otherwise the fixed-point value is converted to
	 * float units and checked by the Float overload. The conversion can throw
	 * InsulinAmountOverflowException, which the meal and correction checks catch.
	 */
	private static boolean checkBolusIsValid(FixedPointNumber units) {
		if (units != null) {
			Float unitsFloat = InsulinAmountExtensionsKt.asFloatInUnits(units);
			return checkBolusIsValid(unitsFloat);
		}
		return true;
	}

	public static boolean isActivityDescriptionValid(LogEntry logEntry) {
		String activityDescription = logEntry.getExerciseDescriptionText();
		return (activityDescription == null || (activityDescription.length() <= 140));
	}

	public static boolean isActivityDurationValid(LogEntry logEntry) {
		Integer duration = logEntry.getExerciseDuration();
		// Accepts 1 to 46800 (60 * 60 * 13) inclusive, so zero or negative durations fail.
		return (duration == null || (duration > 0) && duration <= 60 * 60 * 13);
	}

	public static boolean isBloodGlucoseValid(LogEntry logEntry) {
		Float bloodGlucose = logEntry.getBloodGlucoseMeasurement();
		return isBloodGlucoseValid(bloodGlucose);
	}

	private static boolean isBloodPressureValid(LogEntry logEntry) {
		Integer diastolic = logEntry.getBloodPressureDiastolic();
		Integer systolic = logEntry.getBloodPressureSystolic();
		// The ranges are only checked when both values are present, so a lone systolic or
		// diastolic value passes; the bounds are 20..200 diastolic and 50..300 systolic.
		return (diastolic == null || systolic == null) ||
				diastolic >= 20 && diastolic <= 200 && systolic >= 50 && systolic <= 300;
	}

	public static boolean isBodyWeightValid(LogEntry logEntry) {
		Float weightValue = logEntry.getBodyWeight();
		if (weightValue != null) {
			// The stored float is read as kilograms and tested against the shared valid kilogram
			// range.
			Weight bodyWeight = Weight.from(weightValue, WeightUnit.KG);
			if (!WeightDefaultsKt.getEntryWeightValidKilogramRange().contains(bodyWeight)) {
				return false;
			}
		}
		return true;
	}

	public static boolean isBolusCorrectionValid(LogEntry logEntry) {
		try {
			return checkBolusIsValid(logEntry.getCorrectionBolus());
		} catch (InsulinAmountOverflowException e) {
			return false;
		}
	}

	public static boolean isBolusFoodValid(LogEntry logEntry) {
		try {
			return checkBolusIsValid(logEntry.getMealBolus());
		} catch (InsulinAmountOverflowException e) {
			return false;
		}
	}

	public static boolean isBolusPenValid(LogEntry logEntry) {
		return checkBolusIsValid(logEntry.getPenBolusInjectionUnits());
	}

	public static boolean isBolusPumpValid(LogEntry logEntry) {
		return checkBolusIsValid(logEntry.getPumpBolusNormalUnits());
	}

	/**
	 * Checks the pump normal and pen injection amounts together against 0..500, the same bounds
	 * the separate pen and pump checks apply one at a time.
	 */
	@Deprecated
	public static boolean isBolusValid(LogEntry logEntry) {
		Float pumpNormal = logEntry.getPumpBolusNormalUnits();
		if (pumpNormal != null && (pumpNormal > 500 || pumpNormal < 0)) {
			return false;
		}
		Float penBolus = logEntry.getPenBolusInjectionUnits();
		if (penBolus != null && (penBolus > 500 || penBolus < 0)) {
			return false;
		}
		return true;
	}

	public static boolean isHba1cValid(LogEntry logEntry) {
		Float hba1c = logEntry.getHbA1c();
		return (hba1c == null || !(hba1c < 20) && !(hba1c > 300));
	}

	public static boolean isKetonesValid(LogEntry logEntry) {
		Float ketones = logEntry.getKetones();
		return (ketones == null || !(ketones < 0) && !(ketones > 10));
	}

	public static boolean isMealCarbohydratesValid(LogEntry logEntry) {
		Float carbs = logEntry.getMealCarbohydrates();
		return (carbs == null || !(carbs > 600) && !(carbs < 0));
	}

	public static boolean isMealDescriptionValid(LogEntry logEntry) {
		String mealDescription = logEntry.getMealDescriptionText();
		return (mealDescription == null || (mealDescription.length() <= 140));
	}

	public static boolean isNoteValid(LogEntry logEntry) {
		String note = logEntry.getNote();
		// The note limit comes from LogEntry, while the meal and exercise descriptions use a fixed
		// 140 characters.
		return (note == null || (note.length() <= LogEntry.MAX_NOTE_LENGTH));
	}

	public static boolean isPenBasalValid(LogEntry logEntry) {
		Float penBolus = logEntry.getPenBasalInjectionUnits();
		return (penBolus == null || !(penBolus > 500) && !(penBolus < 0));
	}

	public static boolean isStepsValueValid(LogEntry logEntry) {
		Integer stepsValue = logEntry.getStepsCount();
		return (stepsValue == null || (stepsValue >= 1) && (stepsValue <= 100000));
	}

	/**
	 * The checks are joined with &&, so evaluation stops at the first one that fails; isBolusValid
	 * is not part of this chain.
	 */
	public static boolean isValid(LogEntry logEntry) {
		return
				isBloodGlucoseValid(logEntry) &&
						isBolusPenValid(logEntry) &&
						isBolusPumpValid(logEntry) &&
						isPenBasalValid(logEntry) &&
						isMealCarbohydratesValid(logEntry) &&
						isNoteValid(logEntry) &&
						isMealDescriptionValid(logEntry) &&
						isActivityDurationValid(logEntry) &&
						isActivityDescriptionValid(logEntry) &&
						isBodyWeightValid(logEntry) &&
						isBolusCorrectionValid(logEntry) &&
						isBolusFoodValid(logEntry) &&
						isHba1cValid(logEntry) &&
						isKetonesValid(logEntry) &&
						isStepsValueValid(logEntry) &&
						isBloodPressureValid(logEntry)
				;
	}

	/**
	 * Inclusive 0..500 written as negated comparisons, so NaN fails neither test and passes; for
	 * example, 500 passes and 500.5 fails.
	 */
	private static boolean checkBolusIsValid(Float bolus) {
		return (bolus == null || !(bolus > 500) && !(bolus < 0));
	}

	/**
	 * Inclusive 10..900 with the same null-passes form; public so a raw reading can be checked
	 * without an entry.
	 */
	public static boolean isBloodGlucoseValid(Float bloodGlucose) {
		return (bloodGlucose == null || !(bloodGlucose > 900) && !(bloodGlucose < 10));
	}
}
