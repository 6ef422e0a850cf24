/*
 * Holds the whole graph space, the visible viewport and a target coordinate; construction and copy
 * stay module-internal.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace

@ConsistentCopyVisibility
data class InitialGraphState internal constructor(
    val graphSpace: CoordinateSpace,
    val viewPort: CoordinateSpace,
    val targetPosition: Coordinate,
)
