/*
 * Converts between a Valid result and a five-element list ordered hyper, high, in range, low,
 * hypo; both directions must keep that order.
 */
package com.meldalio.logbook.common.timeinrange

internal fun List<Double>.toCalculationResult(therapyRanges: TherapyRanges): TimeInRangeCalculationResult.Valid {
    // Any size other than five throws IllegalStateException.
    check(this.size == 5)
    return TimeInRangeCalculationResult.Valid(
        therapyRanges = therapyRanges,
        hyperPercentage = this[0],
        highPercentage = this[1],
        inRangePercentage = this[2],
        lowPercentage = this[3],
        hypoPercentage = this[4],
    )
}

internal fun TimeInRangeCalculationResult.Valid.toPercentageList() = listOf(
    hyperPercentage,
    highPercentage,
    inRangePercentage,
    lowPercentage,
    hypoPercentage,
)
