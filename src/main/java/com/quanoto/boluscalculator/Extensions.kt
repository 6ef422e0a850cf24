package com.quanoto.boluscalculator

import kotlin.math.abs

/**
 * Returns true if all signature relevant properties same with other
 */
fun AdvRec_OUT.isSame(other: AdvRec_OUT) =
    (recordContents == other.recordContents) &&
            areCarbSuggestionsSame(carbSuggestion, other.carbSuggestion) &&
            (correctionDeltabG isSame other.correctionDeltabG) &&
            (correctionMealIncrease isSame other.correctionMealIncrease) &&
            (currentDeltabG isSame other.currentDeltabG) &&
            (currentlyAllowedbG isSame other.currentlyAllowedbG) &&
            (currentTarget isSame other.currentTarget) &&
            (maxAllowedbG isSame other.maxAllowedbG) &&
            (recommendedCorrectionBolus isSame other.recommendedCorrectionBolus) &&
            (recommendedMealBolus isSame other.recommendedMealBolus) &&
            (recommendedTotalBolus isSame other.recommendedTotalBolus)

/**
 * Returns true if [this] and [other] value can be considered same
 *
 * i.e. both values are the same or the difference between them is at most the delta value
 */
infix fun Float.isSame(other: Float): Boolean =
    if (isInfinite()) this == other else abs(this - other) <= PRECISION_DELTA

/**
 * Tolerance for bolus and bG values: 2.3 and 2.35 count as the same, 2.3 and 2.5 do not.
 */
private const val PRECISION_DELTA = 0.1f

/**
 * Carb suggestions use a wider tolerance: 10 and 11 count as the same, 10 and 11.2 do not.
 */
private const val PRECISION_DELTA_CARBS = 1.1f

private fun areCarbSuggestionsSame(
    currentCarbSuggestions: Float,
    newCarbSuggestions: Float
): Boolean = if (currentCarbSuggestions.isInfinite()) {
    // Infinity matches only the same infinity, because subtracting equal infinities gives NaN. Any
    // NaN input never counts as the same.
    currentCarbSuggestions == newCarbSuggestions
} else {
    kotlin.math.abs(currentCarbSuggestions - newCarbSuggestions) <= PRECISION_DELTA_CARBS
}
