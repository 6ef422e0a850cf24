/*
 * Defines the closed set of events a graph reports: scrolls with their viewport, taps and pointer
 * moves at graph coordinates, reaching an edge, and changes to drawing area or ratios.
 */
package com.meldalio.ui.components.graph.api

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphDrawingArea
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.center
import java.util.Locale

const val VIEWPORT_LENGTH_BOUNDARY_THRESHOLD_COEFFICIENT = 2.0

sealed class GraphEvent {
    data class ScrollEvent(val viewPort: CoordinateSpace, val fromUser: Boolean): GraphEvent() {
        /**
         * Both centers are recomputed from the viewport on each read rather than stored.
         */
        val centerX: Coordinate
            get() = viewPort.xAxis.center

        val centerY: Coordinate
            get() = viewPort.yAxis.center

        override fun toString(): String {
            // An English locale keeps the decimal separator a dot, so a center of 1.5 prints as
            // x=1.50.
            return "Scroll(${String.format(Locale.ENGLISH, "x=%.2f, y=%.2f", centerX.value, centerY.value)}, fromUser=$fromUser)"
        }
    }

    data class TapEvent(val x: Coordinate, val y: Coordinate): GraphEvent()
    data class PointerMoveEvent(val x: Coordinate, val y: Coordinate): GraphEvent()
    data class EndOfGraphSpace(val boundary: GraphBoundary, val remainingDistance: Coordinate): GraphEvent()
    data class GraphDrawingAreaUpdated(val params: GraphDrawingArea): GraphEvent()
    data class GraphRatiosUpdated(val graphRatios: GraphRatios): GraphEvent()
}
