/*
 * Holds one or more polylines, each a list of points, drawn with a shared line style.
 */
package com.meldalio.ui.components.graph.api.layer.dataset

import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.style.LineStyle

data class LineDataSet(
    val lines: List<List<Point>>,
    val style: LineStyle,
    override val drawOrder: Float,
    override val allowOutsideRenderingForBoundaries: Set<GraphBoundary> = emptySet(),
) : DataSet
