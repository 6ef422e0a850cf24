/*
 * Describes limit lines along one orientation: fixed or recurrent coordinates, line style,
 * coverage, optional label style and render options, drawn by drawOrder.
 */
package com.meldalio.ui.components.graph.api.layer

import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

data class LimitLineLayer(
    val orientation: Orientation,
    val coordinates: List<LimitLineCoordinates>,
    val lineStyle: LineStyle,
    val lineCoverage: LineCoverage = LineCoverage.Full,
    val labelStyle: LabelStyle? = null,
    val labelRenderOptions: LabelRenderOptions = LabelRenderOptions(),
    override val drawOrder: Float = 0f,
) : Layer
