/*
 * Adds labels at the bottom and top of the graph's y-axis. It reads the axis minimum and maximum,
 * converts them to glucose concentrations, and asks the shared limit-line use case for lines at
 * those two values. The lines are drawn invisible, so only their value labels in the display unit
 * show.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.Dp
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.ProvideGlucoseConcentrationLimitLineUseCase
import com.meldalio.ui.components.therapygraph.coordinate.toBloodGlucose

internal class MinMaxLimitLinesUseCase(
    private val gcLimitLineUseCase: ProvideGlucoseConcentrationLimitLineUseCase,
    private val formatter: GlucoseConcentrationFormatter,
) {
    operator fun invoke(coordinateSpace: CoordinateSpace, displayUnit: GlucoseConcentrationUnit): LimitLineLayer {
        val yAxis = coordinateSpace.yAxis
        // Exactly two lines are produced, minimum first, then maximum. The draw order of 0.3
        // matches the layer built by LimitLinesUseCase.
        return gcLimitLineUseCase(
            glucoseConcentration = arrayOf(yAxis.min.toBloodGlucose, yAxis.max.toBloodGlucose),
            lineStyle = TRANSPARENT_LINE_STYLE,
        ) { gc, _ ->
            formatter.formatValueOnly(gc, displayUnit)
        }.copy(drawOrder = 0.3f)
    }

    companion object {
        /**
         * Zero stroke width and a transparent colour together hide the line itself while keeping
         * its label.
         */
        private val TRANSPARENT_LINE_STYLE = LineStyle(strokeWidth = Dp(0.0f), coloring = Coloring.Color(android.R.color.transparent))
    }
}
