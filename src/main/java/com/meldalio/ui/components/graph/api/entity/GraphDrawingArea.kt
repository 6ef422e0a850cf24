/*
 * Groups the start, end, top and bottom Px values into one immutable value.
 */
package com.meldalio.ui.components.graph.api.entity

import com.meldalio.resources.tools.Px

data class GraphDrawingArea(
    val start: Px,
    val end: Px,
    val top: Px,
    val bottom: Px
)
