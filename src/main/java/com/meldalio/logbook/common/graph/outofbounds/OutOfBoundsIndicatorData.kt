/*
 * Pairs indicator points for values above and below the graph's range.
 */
package com.meldalio.logbook.common.graph.outofbounds

import com.meldalio.ui.components.graph.api.entity.Point

data class OutOfBoundsIndicatorData(
    val upperBoundIndicators: List<Point>,
    val lowerBoundIndicators: List<Point>,
)
