/*
 * Forces the five band percentages of a valid time-in-range result to sum to exactly 1.0. The
 * extension measures the gap, and the helper puts all of it on one band, so the other four bands
 * keep their values.
 */
package com.meldalio.cgm.common.timeinrange

// Adjust percentages to ensure their sum equals 100% (1.0)
// Priority: High > Hyper > InRange
// If there is an error, adjust in the order above
private const val EXPECTED_SUM = 1.0

internal fun TimeInRangeCalculationResult.Valid.adjustPercentages(): TimeInRangeCalculationResult {
    val sum = (hyperPercentage.value + highPercentage.value + inRangePercentage.value + lowPercentage.value + hypoPercentage.value)
    // The exact double comparison means even a tiny floating-point drift triggers a correction.
    if (sum == EXPECTED_SUM) return this
    return applyCorrectionByPriority(this, EXPECTED_SUM - sum)
}

private fun applyCorrectionByPriority(
    valid: TimeInRangeCalculationResult.Valid,
    delta: Double
): TimeInRangeCalculationResult {
    // For example, with a sum of 0.999 and high at 0.2, delta is 0.001 and high becomes 0.201. If
    // high, hyper and in-range are all zero, the result is NoData, even when low or hypo hold
    // values.
    return when {
        valid.highPercentage.value > 0.0 ->
            valid.copy(
                highPercentage = TimeInRangePercentage.HighPercentage((valid.highPercentage.value + delta).coerceAtLeast(0.0))
            )

        valid.hyperPercentage.value > 0.0 ->
            valid.copy(
                hyperPercentage = TimeInRangePercentage.HyperPercentage((valid.hyperPercentage.value + delta).coerceAtLeast(0.0))
            )

        valid.inRangePercentage.value > 0.0 ->
            valid.copy(
                inRangePercentage = TimeInRangePercentage.InRangePercentage((valid.inRangePercentage.value + delta).coerceAtLeast(0.0))
            )

        else -> TimeInRangeCalculationResult.NoData
    }
}
