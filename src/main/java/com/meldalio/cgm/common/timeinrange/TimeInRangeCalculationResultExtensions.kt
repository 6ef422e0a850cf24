/*
 * Converts a valid time-in-range result into five percentages ordered hyper, high, in range, low,
 * hypo, and rebuilds a result from such a list, so both functions must keep the same order.
 */
package com.meldalio.cgm.common.timeinrange

fun TimeInRangeCalculationResult.Valid.toPercentageList(): List<Double> {
    return listOf(
        hyperPercentage.value,
        highPercentage.value,
        inRangePercentage.value,
        lowPercentage.value,
        hypoPercentage.value,
    )
}

fun List<Double>.toCalculationResult(therapyRanges: TherapyRanges): TimeInRangeCalculationResult.Valid {
    // Any size other than five throws IllegalStateException before indexing.
    check(size == 5)
    return TimeInRangeCalculationResult.Valid(
        therapyRanges,
        TimeInRangePercentage.HyperPercentage(get(0)),
        TimeInRangePercentage.HighPercentage(get(1)),
        TimeInRangePercentage.InRangePercentage(get(2)),
        TimeInRangePercentage.LowPercentage(get(3)),
        TimeInRangePercentage.HypoPercentage(get(4)),
    )
}
