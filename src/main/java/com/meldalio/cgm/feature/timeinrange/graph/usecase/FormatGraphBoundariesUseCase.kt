/*
 * Formats the four glucose boundaries of the therapy ranges as text for the time-in-range graph
 * and wraps each one in its typed GraphBoundary. Each boundary is formatted in the display unit
 * carried by the ranges themselves.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase

import com.meldalio.cgm.common.timeinrange.TherapyRanges
import com.meldalio.cgm.feature.timeinrange.graph.GraphBoundary.HighBoundary
import com.meldalio.cgm.feature.timeinrange.graph.GraphBoundary.LowBoundary
import com.meldalio.cgm.feature.timeinrange.graph.GraphBoundary.VeryHighBoundary
import com.meldalio.cgm.feature.timeinrange.graph.GraphBoundary.VeryLowBoundary
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class FormatGraphBoundariesUseCase(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    /**
     * Holds four boundaries, against the five weights in ConvertToGraphWeightsUseCase.Weights.
     */
    data class Boundaries(
        val veryHighBoundary: VeryHighBoundary,
        val highBoundary: HighBoundary,
        val lowBoundary: LowBoundary,
        val veryLowBoundary: VeryLowBoundary
    )

    /**
     * The hyper boundary feeds VeryHighBoundary and the hypo boundary feeds VeryLowBoundary. All
     * four calls pass the same displayUnit, so changing the unit in TherapyRanges changes every
     * label together.
     */
    operator fun invoke(therapyRanges: TherapyRanges): Boundaries {
        return Boundaries(
            veryHighBoundary = VeryHighBoundary(
                glucoseConcentrationFormatter.formatValueOnly(
                    value = therapyRanges.hyperBoundary.value,
                    unit = therapyRanges.displayUnit,
                )
            ),
            highBoundary = HighBoundary(
                glucoseConcentrationFormatter.formatValueOnly(
                    value = therapyRanges.highBoundary.value,
                    unit = therapyRanges.displayUnit,
                )
            ),
            lowBoundary = LowBoundary(
                glucoseConcentrationFormatter.formatValueOnly(
                    value = therapyRanges.lowBoundary.value,
                    unit = therapyRanges.displayUnit,
                )
            ),
            veryLowBoundary = VeryLowBoundary(
                glucoseConcentrationFormatter.formatValueOnly(
                    value = therapyRanges.hypoBoundary.value,
                    unit = therapyRanges.displayUnit,
                )
            )
        )
    }
}
