/*
 * Bundles a therapy graph's initial space, viewport, target position, type and screen context.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace

/**
 * Keeps the generated copy as internal as the constructor.
 */
@ConsistentCopyVisibility
data class TherapyGraphState internal constructor(
    val initialGraphSpace: CoordinateSpace,
    val initialViewPort: CoordinateSpace,
    val targetPosition: Coordinate,
    val graphType: TherapyGraphType,
    val graphContext: GraphContext,
)
