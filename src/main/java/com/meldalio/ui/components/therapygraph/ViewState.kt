/*
 * Bundles the graph space, view port and target position into one value; as a data class, it can
 * be destructured in declaration order.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace

data class ViewState(
    val graphSpace: CoordinateSpace,
    val viewPort: CoordinateSpace,
    val targetPosition: Coordinate,
)
