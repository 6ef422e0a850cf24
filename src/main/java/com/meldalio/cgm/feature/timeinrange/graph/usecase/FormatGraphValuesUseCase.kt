/*
 * Turns a valid time-in-range result into five display strings, one per graph segment. Each
 * fraction is multiplied by 100, formatted with the injected DecimalFormat and suffixed with a
 * space, then wrapped in its segment's GraphValue type.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase

import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculationResult
import com.meldalio.cgm.common.timeinrange.TimeInRangePercentage
import com.meldalio.cgm.feature.timeinrange.graph.GraphValue
import java.text.DecimalFormat

class FormatGraphValuesUseCase(
    private val percentFormatter: DecimalFormat
) {

    operator fun invoke(calculationResult: TimeInRangeCalculationResult.Valid): GraphValues {
        return GraphValues(
            veryHighValue = GraphValue.VeryHighValue(format(calculationResult.hyperPercentage)),
            highValue = GraphValue.HighValue(format(calculationResult.highPercentage)),
            inRangeValue = GraphValue.InRangeValue(format(calculationResult.inRangePercentage)),
            lowValue = GraphValue.LowValue(format(calculationResult.lowPercentage)),
            veryLowValue = GraphValue.VeryLowValue(format(calculationResult.hypoPercentage))
        )
    }

    /**
     * Expects a fraction: with a pattern such as "0", 0.734 becomes 73.4, is formatted as "73" and
     * is returned as "73 " with the trailing space. Rounding and digit count depend entirely on
     * the injected formatter's pattern.
     */
    private fun format(percentage: TimeInRangePercentage): String {
        return percentFormatter.format(percentage.value * PERCENTAGE_FACTOR) + " "
    }

    data class GraphValues(
        val veryHighValue: GraphValue.VeryHighValue,
        val highValue: GraphValue.HighValue,
        val inRangeValue: GraphValue.InRangeValue,
        val lowValue: GraphValue.LowValue,
        val veryLowValue: GraphValue.VeryLowValue,
    )

    companion object {
        private const val PERCENTAGE_FACTOR = 100
    }
}
