/*
 * Applies a drag gesture to the visible viewport. Pixel deltas are converted to coordinate deltas
 * for each scrollable axis and clamped so the viewport stays within the full coordinate space. A
 * null result means that no axis can scroll.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import com.meldalio.ui.components.graph.api.Scrollable
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.pixelsToXCoordinate
import com.meldalio.ui.components.graph.api.entity.pixelsToYCoordinate

/**
 * Example: a viewport of 10..20, a full axis of 0..100 and a delta of -15 give newMin -5, so the
 * delta shrinks to -10 and the viewport lands on 0..10. The min check runs first, so it wins if
 * both edges would be crossed.
 */
private fun getDeltaOnAxis(
    delta: Coordinate,
    viewPortAxis: Axis<Coordinate>,
    fullAxis: Axis<Coordinate>
): Coordinate {
    val newMin = viewPortAxis.min + delta
    val newMax = viewPortAxis.max + delta

    return when {
        newMin < fullAxis.min -> fullAxis.min - viewPortAxis.min
        newMax > fullAxis.max -> fullAxis.max - viewPortAxis.max
        else -> delta
    }
}

val Scrollable.onAnyAxis
    get() = onXAxis || onYAxis

fun moveViewPort(
    dragEvent: TouchEvent.DragEvent,
    scrollable: Scrollable,
    graphRatios: GraphRatios,
    coordinateSpace: CoordinateSpace,
    viewPort: CoordinateSpace
): CoordinateSpace? {
    if (!scrollable.onAnyAxis) return null
    // An axis that is not scrollable gets a zero delta and keeps its range.
    val xDelta = (if (scrollable.onXAxis) dragEvent.deltaX.pixelsToXCoordinate(graphRatios) else Coordinate(0.0))
    val yDelta = (if (scrollable.onYAxis) dragEvent.deltaY.pixelsToYCoordinate(graphRatios) else Coordinate(0.0))

    // This limit the movement effect
    val xDeltaLimited = getDeltaOnAxis(xDelta, viewPort.xAxis, coordinateSpace.xAxis)
    val yDeltaLimited = getDeltaOnAxis(yDelta, viewPort.yAxis, coordinateSpace.yAxis)

    return viewPort.copy(
        xAxis = viewPort.xAxis.moveByDelta(xDeltaLimited),
        yAxis = viewPort.yAxis.moveByDelta(yDeltaLimited)
    )
}
