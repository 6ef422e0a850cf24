/*
 * Turns the five band percentages of a valid time-in-range result into graph segment weights. Any
 * band below a minimum is raised to that minimum. The other bands split what is left after those
 * minimums and a fixed margin, in proportion to their shares.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase

import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculationResult

class ConvertToGraphWeightsUseCase {

    operator fun invoke(calculationResult: TimeInRangeCalculationResult.Valid): Weights {
        val percentages = mutableListOf(
            calculationResult.hyperPercentage.toFloat(),
            calculationResult.highPercentage.toFloat(),
            calculationResult.inRangePercentage.toFloat(),
            calculationResult.lowPercentage.toFloat(),
            calculationResult.hypoPercentage.toFloat()
        )
        // Only values at or above the minimum are kept here, so small values do not dilute the
        // proportional split.
        val nonZeroValues = percentages.filter { it >= MINIMUM_WEIGHT }
        val percentageSum = nonZeroValues.sum()
        // Values below the minimum are shown with the minimum weight; the rest share the remaining range
        val symmetryAdjustment = MINIMUM_WEIGHT * percentages.count { it < MINIMUM_WEIGHT }
        // Example: for 0.0, 0.1, 0.7, 0.2, 0.0, two values are small, so the range is 1 − 0.16 −
        // 0.035 = 0.805. The weights then become 0.08, 0.0805, 0.5635, 0.161, 0.08, which total
        // 0.965.
        val weightRange = 1.0f - symmetryAdjustment - MARGIN_WEIGHT_CONSTANT

        percentages.replaceAll { weight ->
            if (weight < MINIMUM_WEIGHT) {
                // No value below the minimum reaches the division, and any value that does is in
                // the sum. So percentageSum is never zero when it is used.
                MINIMUM_WEIGHT
            } else {
                (weight / percentageSum * weightRange)
            }
        }

        return convert(percentages)
    }

    private fun convert(weightList: List<Float>): Weights {
        // The indices follow the list order built in invoke, from hyper down to hypo. The list
        // must hold five entries.
        return Weights(
            veryHighWeight = weightList[0],
            highWeight = weightList[1],
            inRangeWeight = weightList[2],
            lowWeight = weightList[3],
            veryLowWeight = weightList[4]
        )
    }

    data class Weights(
        val veryHighWeight: Float = 0f,
        val highWeight: Float = 0f,
        val inRangeWeight: Float = 0f,
        val lowWeight: Float = 0f,
        val veryLowWeight: Float = 0f
    )

    companion object {
        private const val MINIMUM_WEIGHT = 0.08f
        private const val MARGIN_WEIGHT_CONSTANT = 0.035f
    }


}
