/*
 * Builds a horizontal limit-line layer with one fixed line per glucose concentration, each placed
 * at that concentration's y coordinate. invoke maps every array element through toLimitLine, which
 * captures the value and the caller's text provider in a label lambda. The label text is therefore
 * computed later, from the concentration and the point the graph passes in. Styling defaults to a
 * thin gray line and small labels at the combined end-and-on position, and each of these defaults
 * can be overridden.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.sp
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.coordinate.asY

/**
 * Stroke width in dp used by the default line style.
 */
private const val LINE_WIDTH = 1.5f

class ProvideGlucoseConcentrationLimitLineUseCase {
    /**
     * An empty array yields a layer with no lines, and duplicate concentrations produce coincident
     * lines at the same y. labelTextProvider is the last parameter, so it can be passed as a
     * trailing lambda.
     */
    operator fun invoke(
        glucoseConcentration: Array<GlucoseConcentration>,
        lineStyle: LineStyle = LineStyle(
            strokeWidth = Dp(LINE_WIDTH),
            coloring = Coloring.Color(R.color.mygray_70)
        ),
        labelStyle: LabelStyle = LabelStyle(
            fontSize = 10.sp,
            fontColor = R.color.mytwilight,
            margin = 4.dp
        ),
        labelPosition: LabelPosition = LabelPosition.POSITION_END + LabelPosition.POSITION_ON,
        labelTextProvider: (GlucoseConcentration, Point) -> String
    ) = LimitLineLayer(
        orientation = Orientation.HORIZONTAL,
        coordinates = glucoseConcentration.map { glucoseConcentration ->
            toLimitLine(glucoseConcentration, labelPosition, labelTextProvider)
        },
        lineStyle = lineStyle,
        labelStyle = labelStyle,
        labelRenderOptions = LabelRenderOptions(true, true)
    )

    /**
     * Each label lambda closes over its own concentration, so the provider receives the matching
     * value together with the render position.
     */
    private fun toLimitLine(
        glucoseConcentration: GlucoseConcentration,
        labelPosition: LabelPosition,
        labelTextProvider: (GlucoseConcentration, Point) -> String
    ) = LimitLineCoordinates.Fixed(
        coordinate = glucoseConcentration.asY,
        label = LimitLineLabel(
            position = labelPosition,
            text = { position ->
                labelTextProvider(glucoseConcentration, position)
            }
        )
    )
}
