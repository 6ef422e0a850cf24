package com.meldalio.ui.components.graph.api.entity

import com.meldalio.ui.components.graph.api.layer.Layer
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle

/**
 * Describes an indicator.
 *
 * @param point the values of the point horizontally and vertically.
 * @param lineStyle the line style used to draw the line for this indicator.
 * @param scatterStyle the scatter style used to draw the scatters for this indicator.
 * @param indicatorLineBoundaries the boundaries used for the line.
 * @param drawOrder defines the position in drawing order. Higher values will on top of lower
 * values.
 */
data class GraphIndicator(
    val point: Point,
    val lineStyle: LineStyle? = null,
    val scatterStyle: ScatterStyle? = null,
    val indicatorLineBoundaries: GraphIndicatorLineBoundaries = GraphIndicatorLineBoundaries.TOP_TO_POINT,
    override val drawOrder: Float = 1f,
) : Layer
