/*
 * Turns the five time-in-range percentages into graph weights. Shares under a floor are raised to
 * that floor, and the others are rescaled in proportion into the space that is left. invoke builds
 * a list in fixed order, adjusts it in place, and convert reads it back by position.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase

import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculationResult
import com.meldalio.cgm.feature.timeinrange.graph.GraphWeight.HighWeight
import com.meldalio.cgm.feature.timeinrange.graph.GraphWeight.InRangeWeight
import com.meldalio.cgm.feature.timeinrange.graph.GraphWeight.LowWeight
import com.meldalio.cgm.feature.timeinrange.graph.GraphWeight.VeryHighWeight
import com.meldalio.cgm.feature.timeinrange.graph.GraphWeight.VeryLowWeight

class ConvertToGraphWeightsUseCase {

    data class Weights(
        val veryHighWeight: VeryHighWeight,
        val highWeight: HighWeight,
        val inRangeWeight: InRangeWeight,
        val lowWeight: LowWeight,
        val veryLowWeight: VeryLowWeight,
    )

    operator fun invoke(calculationResult: TimeInRangeCalculationResult.Valid): Weights {
        /**
         * The order here (very high, high, in range, low, very low) must match the indexes that
         * convert reads.
         */
        val weightList = arrayListOf(
            calculationResult.hyperPercentage.value.toFloat(),
            calculationResult.highPercentage.value.toFloat(),
            calculationResult.inRangePercentage.value.toFloat(),
            calculationResult.lowPercentage.value.toFloat(),
            calculationResult.hypoPercentage.value.toFloat(),
        )

        val weightsAboveMinThreshold: List<Float> =
            weightList.filter { it >= MINIMUM_WEIGHT }
        val weightsAboveMinThresholdSum: Float = weightsAboveMinThreshold.sum()
        // Weights below the minimum are raised to it; the others share the space that remains.
        val newTotalSum: Float =
            1f - weightList.count { it < MINIMUM_WEIGHT } * MINIMUM_WEIGHT - MARGIN_WEIGHT_CONSTANT
        /**
         * Both totals above are taken before this in-place rewrite. With inputs 0.02, 0.10, 0.80,
         * 0.05, 0.03, three are floored to 0.08, and the other two share 1 − 0.24 − 0.035 = 0.725
         * as about 0.081 and 0.644, so the weights add up to 0.965. If every input is under the
         * floor, the zero sum is never divided by, and all five weights become 0.08.
         */
        weightList.replaceAll {
            when {
                it < MINIMUM_WEIGHT -> MINIMUM_WEIGHT
                else -> newTotalSum * (it / weightsAboveMinThresholdSum)
            }
        }

        return convert(weightList)
    }

    private fun convert(weightList: List<Float>): Weights {
        return Weights(
            veryHighWeight = VeryHighWeight(value = weightList[0]),
            highWeight = HighWeight(value = weightList[1]),
            inRangeWeight = InRangeWeight(value = weightList[2]),
            lowWeight = LowWeight(value = weightList[3]),
            veryLowWeight = VeryLowWeight(value = weightList[4])
        )
    }

    /**
     * Whenever at least one share reaches MINIMUM_WEIGHT, the weights add up to 1 minus
     * MARGIN_WEIGHT_CONSTANT.
     */
    companion object {
        private const val MINIMUM_WEIGHT = 0.08f
        private const val MARGIN_WEIGHT_CONSTANT = 0.035f
    }
}
