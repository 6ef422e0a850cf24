/*
 * Turns a valid time-in-range result into five display strings for the graph, one per glucose band
 * from very high to very low. Each share is scaled by 100, formatted with the injected
 * DecimalFormat, and given a trailing space.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase

import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculationResult
import java.text.DecimalFormat

class FormatGraphValuesUseCase(
    private val percentFormatter: DecimalFormat,
) {
    operator fun invoke(
        calculationResult: TimeInRangeCalculationResult.Valid
    ): GraphValues {
        // A hyperPercentage of 0.125 reaches the formatter as 12.5, and the pattern decides the
        // final text.
        return GraphValues(
            veryHighValue = percentFormatter.format(
                calculationResult.hyperPercentage.times(PERCENTAGE_FACTOR)
            ) + " ",
            highValue = percentFormatter.format(
                calculationResult.highPercentage.times(PERCENTAGE_FACTOR)
            ) + " ",
            inRangeValue = percentFormatter.format(
                calculationResult.inRangePercentage.times(PERCENTAGE_FACTOR)
            ) + " ",
            lowValue = percentFormatter.format(
                calculationResult.lowPercentage.times(PERCENTAGE_FACTOR)
            ) + " ",
            veryLowValue = percentFormatter.format(
                calculationResult.hypoPercentage.times(PERCENTAGE_FACTOR)
            ) + " ",
        )
    }

    /**
     * The empty-string defaults let a GraphValues be built before any result exists.
     */
    data class GraphValues(
        val veryHighValue: String = "",
        val highValue: String = "",
        val inRangeValue: String = "",
        val lowValue: String = "",
        val veryLowValue: String = "",
    )

    companion object {
        private const val PERCENTAGE_FACTOR = 100
    }
}
