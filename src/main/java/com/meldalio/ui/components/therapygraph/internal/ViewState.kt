/*
 * Bundles the graph's full coordinate space, its visible viewport, and the target x coordinate, as
 * built by GraphSpaceHelper.
 */
package com.meldalio.ui.components.therapygraph.internal

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace

internal data class ViewState(
    val graphSpace: CoordinateSpace,
    val viewPort: CoordinateSpace,
    val targetPosition: Coordinate,
)
