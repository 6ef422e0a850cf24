/*
 * Turns any number of glucose concentrations into one limit-line layer. The layer is built by the
 * shared therapy-graph limit-line use case. Each line is labelled with its value only, formatted
 * in the given display unit. The layer's draw order is set to 0.3.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.ProvideGlucoseConcentrationLimitLineUseCase

internal class LimitLinesUseCase(
    private val gcLimitLineUseCase: ProvideGlucoseConcentrationLimitLineUseCase,
    private val formatter: GlucoseConcentrationFormatter,
) {

    operator fun invoke(
        displayUnit: GlucoseConcentrationUnit,
        vararg glucoseConcentration: GlucoseConcentration,
    ): LimitLineLayer {
        // The vararg is spread into a new array for the delegate. The label lambda ignores its
        // second argument and formats only the concentration.
        return gcLimitLineUseCase(
            glucoseConcentration = arrayOf(*glucoseConcentration),
        ) { gc, _ ->
            formatter.formatValueOnly(gc, displayUnit)
        }.copy(drawOrder = 0.3f)
    }

    companion object {
        const val LIMIT_LINES_TAG = "limit_lines_tag"
    }

}
