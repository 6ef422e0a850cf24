/*
 * Models a calculation outcome: either five band percentages together with the ranges used, or a
 * no-data marker visible only inside the module.
 */
package com.meldalio.logbook.common.timeinrange

sealed class TimeInRangeCalculationResult {

    data class Valid(
        val therapyRanges: TherapyRanges,
        val hyperPercentage: Double,
        val highPercentage: Double,
        val inRangePercentage: Double,
        val lowPercentage: Double,
        val hypoPercentage: Double,
    ) : TimeInRangeCalculationResult()

    internal object NoData : TimeInRangeCalculationResult()
}
