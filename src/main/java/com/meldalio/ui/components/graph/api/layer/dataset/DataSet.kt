/*
 * Common contract for data layers: a draw order plus the graph boundaries they may render beyond.
 */
package com.meldalio.ui.components.graph.api.layer.dataset

import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.layer.Layer

sealed interface DataSet : Layer {

    val allowOutsideRenderingForBoundaries: Set<GraphBoundary>

    override val drawOrder: Float

}
