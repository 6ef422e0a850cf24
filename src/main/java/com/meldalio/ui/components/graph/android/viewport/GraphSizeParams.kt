/*
 * Pixel size of the graph's plotting area and its offset within the view.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.resources.tools.Px

data class GraphSizeParams(
    val width: Px,
    val height: Px,
    val startOffset: Px,
    val topOffset: Px
)
