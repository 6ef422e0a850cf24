/*
 * Holds the outcome of a time-in-range calculation. It is NoData when there were no measurements.
 * Otherwise it is Valid, which carries the ranges used and one value for each of the five zones.
 */
package com.meldalio.cgm.common.timeinrange

sealed interface TimeInRangeCalculationResult {
    /**
     * Each zone value is built from a two-decimal fraction, such as 0.33 for 33 percent, before
     * adjustPercentages runs.
     */
    data class Valid(
        val therapyRanges: TherapyRanges,
        val hyperPercentage: TimeInRangePercentage.HyperPercentage,
        val highPercentage: TimeInRangePercentage.HighPercentage,
        val inRangePercentage: TimeInRangePercentage.InRangePercentage,
        val lowPercentage: TimeInRangePercentage.LowPercentage,
        val hypoPercentage: TimeInRangePercentage.HypoPercentage
    ) : TimeInRangeCalculationResult

    data object NoData : TimeInRangeCalculationResult
}
