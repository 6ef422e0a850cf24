package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios

/**
 * Keeps the state of the viewPort.
 */
data class ViewPortState(
    val graphSpace: CoordinateSpace,
    val viewPort: CoordinateSpace,
    val offsetViewPort: CoordinateSpace,
    val viewSize: ViewSize,
    val graphSizeParams: GraphSizeParams,
    val graphRatios: GraphRatios,
)
