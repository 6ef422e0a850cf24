/*
 * Holds one scatter layer's points, style and draw order as an immutable value that implements
 * DataSet.
 */
package com.meldalio.ui.components.graph.api.layer.dataset

import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.style.ScatterStyle

/**
 * With no highlightedStyle the value is null, and the boundary set is empty by default.
 */
public data class ScatterDataSet(
    val points: List<Point>,
    val style: ScatterStyle,
    override val drawOrder: Float,
    val highlightedStyle: ScatterStyle? = null,
    override val allowOutsideRenderingForBoundaries: Set<GraphBoundary> = setOf()
) : DataSet
