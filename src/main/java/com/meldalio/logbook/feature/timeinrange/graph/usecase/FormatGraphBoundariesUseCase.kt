/*
 * Formats the four threshold concentrations of a TherapyRanges as value-only strings for the
 * graph's boundary labels. Each one uses the ranges' own display unit, passed to the injected
 * formatter's formatValueOnly.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase

import com.meldalio.logbook.common.timeinrange.TherapyRanges
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class FormatGraphBoundariesUseCase(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter
) {

    /**
     * The hyper threshold maps to veryHigh and the hypo threshold maps to veryLow. All four use
     * the same displayUnit.
     */
    operator fun invoke(therapyRanges: TherapyRanges): Boundaries = with(glucoseConcentrationFormatter){
        Boundaries(
            veryHighBoundary = formatValueOnly(therapyRanges.hyperBoundary, therapyRanges.displayUnit),
            highBoundary = formatValueOnly(therapyRanges.highBoundary, therapyRanges.displayUnit),
            lowBoundary = formatValueOnly(therapyRanges.lowBoundary, therapyRanges.displayUnit),
            veryLowBoundary = formatValueOnly(therapyRanges.hypoBoundary, therapyRanges.displayUnit),
        )
    }

    /**
     * Each field defaults to an empty string when the class is built without arguments.
     */
    data class Boundaries(
        val veryHighBoundary: String = "",
        val highBoundary: String = "",
        val lowBoundary: String = "",
        val veryLowBoundary: String = "",
    )

}
