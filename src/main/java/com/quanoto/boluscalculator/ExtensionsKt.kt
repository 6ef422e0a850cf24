/*
 * Compares two advice outputs field by field. recordContents must be equal, each float field must
 * lie within 0.1 of the other's, and the carb suggestion is allowed a wider gap.
 */
@file:JvmName("ExtensionsKt")

package com.quanoto.boluscalculator

import kotlin.math.abs

fun AdvRec_OUT.isSame(other: AdvRec_OUT): Boolean {
    return this.recordContents == other.recordContents &&
            this.carbSuggestion.areCarbSuggestionsSame(other.carbSuggestion) &&
            this.correctionDeltabG.isSame(other.correctionDeltabG) &&
            this.correctionMealIncrease.isSame(other.correctionMealIncrease) &&
            this.currentDeltabG.isSame(other.currentDeltabG) &&
            this.currentlyAllowedbG.isSame(other.currentlyAllowedbG) &&
            this.currentTarget.isSame(other.currentTarget) &&
            this.maxAllowedbG.isSame(other.maxAllowedbG) &&
            this.recommendedCorrectionBolus.isSame(other.recommendedCorrectionBolus) &&
            this.recommendedMealBolus.isSame(other.recommendedMealBolus) &&
            this.recommendedTotalBolus.isSame(other.recommendedTotalBolus)
}

fun Float.isSame(other: Float): Boolean {
    // Equal infinities subtract to NaN, which fails the tolerance test, so infinities are matched
    // exactly here; a NaN never matches, not even another NaN.
    if (this.isInfinite()) {
        return (this.compareTo(other) == 0)
    }
    return abs(this - other) <= PRECISION_DELTA
}

private fun Float.areCarbSuggestionsSame(other: Float): Boolean {
    if (this.isInfinite()) {
        return (this.compareTo(other) == 0)
    }
    return abs(this - other) <= PRECISION_DELTA_CARBS
}

private const val PRECISION_DELTA = 0.1f
/**
 * Eleven times 0.1f is about 1.1, so carb suggestions about 1.1 apart still count as the same.
 */
private const val PRECISION_DELTA_CARBS = PRECISION_DELTA * 11
