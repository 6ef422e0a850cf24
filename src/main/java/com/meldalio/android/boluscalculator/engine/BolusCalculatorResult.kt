/*
 * Models the two outcomes of one calculation as a sealed hierarchy. Both carry the sensitivity,
 * target, delta and warning values, plus the input that produced them. BolusAdvice adds the
 * recommended correction, meal and total doses. Its getters then derive usable amounts: a negative
 * correction is clamped to zero, and the meal part is what remains of the total. CarbSuggestion
 * adds a suggested carbohydrate amount and a flag showing whether that amount was capped.
 */
package com.meldalio.android.boluscalculator.engine

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.entities.extensions.times
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorWarning

/**
 * Sealed, so a when over a result needs only the BolusAdvice and CarbSuggestion branches to be
 * exhaustive.
 */
sealed class BolusCalculatorResult(
	val insulinSensitivity: InsulinSensitivity,
	val currentTarget: BloodGlucose?,
	val correctionMealIncrease: Float?,
	val correctionDeltaBloodGlucose: BloodGlucose?,
	val currentlyAllowedBloodGlucose: BloodGlucose?,
	val currentDeltaBG: BloodGlucose?,
	val maxAllowedBG: BloodGlucose?,
	val warning: RocheBolusCalculatorWarning,
	val input: BolusCalculatorInput
) {
	/**
	 * Converts the correction delta into insulin by multiplying it by the insulin-per-glucose
	 * ratio of the sensitivity, then negating the product, so a positive delta gives a negative
	 * amount. It is null whenever correctionDeltaBloodGlucose is null, and it is recomputed on
	 * each read.
	 */
	val activeInsulin: SignedInsulinAmount?
		get() = correctionDeltaBloodGlucose?.let {
			-1 * (it * (insulinSensitivity.insulin / insulinSensitivity.bloodGlucose))
		}

	class BolusAdvice(
		val recommendedCorrectionBolus: SignedInsulinAmount? = null,
		val recommendedMealBolus: SignedInsulinAmount? = null,
		val recommendedTotalBolus: SignedInsulinAmount? = null,
		currentTarget: BloodGlucose? = null,
		correctionMealIncrease: Float? = null,
		correctionDeltaBloodGlucose: BloodGlucose? = null,
		currentlyAllowedBloodGlucose: BloodGlucose? = null,
		currentDeltaBG: BloodGlucose? = null,
		maxAllowedBG: BloodGlucose? = null,
		val bolusReduced: Boolean = false,
		insulinSensitivity: InsulinSensitivity,
		warning: RocheBolusCalculatorWarning = RocheBolusCalculatorWarning.None,
		input: BolusCalculatorInput
	) : BolusCalculatorResult(
		insulinSensitivity,
		currentTarget,
		correctionMealIncrease,
		correctionDeltaBloodGlucose,
		currentlyAllowedBloodGlucose,
		currentDeltaBG,
		maxAllowedBG,
		warning,
		input
	) {
		/**
		 * Usable correction bolus.
		 * The following values are possible:
		 * 1. Equals recommendedCorrectionBolus,
		 * if correction bolus is positive
		 * 2. Equals ZERO,
		 * if correction bolus is negative.
		 */
		fun getUsableCorrectionBolus(): SignedInsulinAmount? {
			// A missing correction stays null rather than becoming zero, so callers can tell "no
			// value" apart from "no dose".
			if (recommendedCorrectionBolus == null) return null

			// Clamps at zero: a correction of -1.5 gives 0, and a correction of 2 gives 2.
			return maxOf(SignedInsulinAmount.ZERO, recommendedCorrectionBolus)
		}

		/**
		 * Usable meal bolus.
		 * The following values are possible:
		 * 1. Equals usableTotalBolus (recommendedTotalBolus),
		 * if correction bolus is negative.
		 * 2. Equals usableTotalBolus (recommendedTotalBolus) - recommendedCorrectionBolus,
		 * if correction bolus is positive.
		 */
		fun getUsableMealBolus(): SignedInsulinAmount? {
			// Uses the clamped correction, so a negative correction is never added back onto the
			// meal part.
			val usableCorrectionBolus = getUsableCorrectionBolus()
			val usableTotalBolus = getUsableTotalBolus()
			// The result is null if either the meal or the total is missing. A missing correction
			// alone is treated as zero below.
			if (recommendedMealBolus == null || usableTotalBolus == null) return null

			val usableMealBolus =
				usableTotalBolus - (usableCorrectionBolus ?: SignedInsulinAmount.ZERO)

			// Consistency guard: with total 5, correction 2 and meal 3, the usable meal is 3 and
			// passes. With total 4, correction -1 and meal 3, the clamped correction is 0, so the
			// usable meal is 4 and this throws.
			if (usableMealBolus > recommendedMealBolus) {
				throw IllegalStateException("Fatal error: Calculated usableMealBolus is greater than recommendedMealBolus.")
			}

			return usableMealBolus
		}

		/**
		 * Returns the recommended total unchanged. getUsableMealBolus builds on this value, so
		 * changing it changes the meal figure too.
		 */
		fun getUsableTotalBolus(): SignedInsulinAmount? {
			return recommendedTotalBolus
		}
	}

	/**
	 * Carries no insulin amounts. carbSuggestion is the proposed intake, and carbsCapped records
	 * whether that amount was limited.
	 */
	class CarbSuggestion(
		val carbSuggestion: Carbs? = null,
		currentTarget: BloodGlucose? = null,
		correctionMealIncrease: Float? = null,
		correctionDeltaBloodGlucose: BloodGlucose? = null,
		currentlyAllowedBloodGlucose: BloodGlucose? = null,
		currentDeltaBG: BloodGlucose? = null,
		maxAllowedBG: BloodGlucose? = null,
		val carbsCapped: Boolean = false,
		insulinSensitivity: InsulinSensitivity,
		warning: RocheBolusCalculatorWarning = RocheBolusCalculatorWarning.None,
		input: BolusCalculatorInput
	) : BolusCalculatorResult(
		insulinSensitivity,
		currentTarget,
		correctionMealIncrease,
		correctionDeltaBloodGlucose,
		currentlyAllowedBloodGlucose,
		currentDeltaBG, maxAllowedBG,
		warning,
		input
	)
}
