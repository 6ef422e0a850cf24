package com.meldalio.logbook.common.timeinrange

import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * The ratio of the time lengths of the TIR calculation are not exact fractions most of the time.
 * Meaning, the conversion to percentages requires some actions in order to end up with ints that amount to 100.
 * This extension function implements the Largest Remainder Method.
 */
internal fun TimeInRangeCalculationResult.Valid.roundLargestRemainder(
    precision: Double = 0.01,
) : TimeInRangeCalculationResult.Valid {
    val ratios = this.toPercentageList()


    // Each ratio is split into its value floored to precision and the remainder, e.g. 0.4567
    // becomes 0.45 and about 0.0067.
    val decimals: MutableList<Pair<Double, Double>> = ratios
        .map { value ->
            val decimal = floor(value / precision) * precision
            decimal to (value - decimal)
        }
        .toMutableList()

    val precisionFactor = 1 / precision
    val totalOccupiedSlots = decimals.sumOf { (percentage, _) ->
        (percentage / precision).roundToInt()
    }.toInt()
    // These are the slots still missing to reach the whole. For example, floors summing to 98
    // hundredths leave 2, given one each to the largest remainders.
    val remainingSlots = precisionFactor.toInt() - totalOccupiedSlots

    // sort remainders by their size
    val indicesByRemainder = decimals.sortedByDescending { it.second }.map { decimals.indexOfFirst { others -> others === it} }

    repeat(remainingSlots) { index ->
        // take the entry at the corresponding position in the remainder order
        val i = indicesByRemainder[index % indicesByRemainder.size]
        decimals[i] = decimals[i].copy(
            first = decimals[i].first + precision // add one remaining slot
        )
    }

    val resultPercentages = decimals.map { it.first }

    return resultPercentages.toCalculationResult(therapyRanges)
}
