/*
 * Reports when a viewport, moving between calls, comes near an edge of the graph space along each
 * axis. Each invoke call stores the viewport center for the next call, so the first call only
 * records it and returns an empty list. On each axis only the edge the viewport moves toward is
 * checked, and the event fires when its distance drops below twice the viewport's length on that
 * axis. A per-boundary flag blocks repeats until that distance climbs back to the threshold, so
 * results depend on the sequence of calls made on one instance.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.center
import com.meldalio.ui.components.graph.api.entity.length

class CheckGraphBoundariesUseCase {

    data class BoundaryApproachingEvent(
        val boundary: GraphBoundary,
        val distance: Coordinate,
    )

    private var lastViewPortCenterX: Coordinate? = null
    private var lastViewPortCenterY: Coordinate? = null
    /**
     * All boundaries start unfired, so the first approach to each one emits an event.
     */
    private val boundaryEventFired: MutableMap<GraphBoundary, Boolean> =
        GraphBoundary.entries.associateWith { false }.toMutableMap()

    // Fires once per boundary until the distance rises above the threshold again.
    private fun computeBoundaryEvent(
        axis: Axis<Coordinate>,
        boundary: GraphBoundary,
        distance: Coordinate,
    ): BoundaryApproachingEvent? {
        return if (distance < axis.getBoundaryThreshold()) {
            // Every GraphBoundary is seeded at construction, so the fallback to true applies only
            // to a key missing from the map.
            if (!(boundaryEventFired[boundary] ?: true)) {
                boundaryEventFired[boundary] = true
                BoundaryApproachingEvent(
                    boundary = boundary,
                    distance = distance,
                )
            } else {
                null
            }
        } else {
            boundaryEventFired[boundary] = false
            null
        }
    }

    /**
     * Example: a viewport x axis of length 10 gives a threshold of 20, so a START distance of 15
     * fires once, while 20 or more clears the flag.
     */
    private fun Axis<Coordinate>.getBoundaryThreshold(): Coordinate =
        length * 2.0

    operator fun invoke(
        graphSpace: CoordinateSpace,
        viewPort: CoordinateSpace,
    ): List<BoundaryApproachingEvent> {
        // The previous centers are read before being overwritten, so direction is judged against
        // the prior call's position.
        val lastCenterX = lastViewPortCenterX
        val lastCenterY = lastViewPortCenterY

        lastViewPortCenterX = viewPort.xAxis.center
        lastViewPortCenterY = viewPort.yAxis.center

        if (lastCenterX != null && lastCenterY != null) {
            // Distances are positive while the viewport lies inside the graph space and turn
            // negative past an edge, which still counts as below the threshold.
            val distanceToStart = (viewPort.xAxis.min - graphSpace.xAxis.min)
            val distanceToEnd = (graphSpace.xAxis.max - viewPort.xAxis.max)

            val distanceToBottom = (viewPort.yAxis.min - graphSpace.yAxis.min)
            val distanceToTop = (graphSpace.yAxis.max - viewPort.yAxis.max)

            val events = mutableListOf<BoundaryApproachingEvent>()
            // An unchanged center checks neither edge of that axis and leaves both flags as they
            // were.
            if (viewPort.xAxis.center < lastCenterX) {
                computeBoundaryEvent(
                    axis = viewPort.xAxis,
                    boundary = GraphBoundary.START,
                    distance = distanceToStart,
                )?.let { events.add(it) }
            } else if (viewPort.xAxis.center > lastCenterX) {
                computeBoundaryEvent(
                    axis = viewPort.xAxis,
                    boundary = GraphBoundary.END,
                    distance = distanceToEnd,
                )?.let { events.add(it) }
            }
            if (viewPort.yAxis.center < lastCenterY) {
                computeBoundaryEvent(
                    axis = viewPort.yAxis,
                    boundary = GraphBoundary.BOTTOM,
                    distance = distanceToBottom,
                )?.let { events.add(it) }
            } else if (viewPort.yAxis.center > lastCenterY) {
                computeBoundaryEvent(
                    axis = viewPort.yAxis,
                    boundary = GraphBoundary.TOP,
                    distance = distanceToTop,
                )?.let { events.add(it) }
            }
            return events
        }
        return emptyList()
    }
}
