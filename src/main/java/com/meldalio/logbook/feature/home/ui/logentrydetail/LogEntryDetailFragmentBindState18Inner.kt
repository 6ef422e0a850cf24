/*
 * Graph interaction handler that, whatever coordinate space or point it is given, returns a
 * horizontal highlight anchored at one fixed instant.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.HighlightingState
import com.meldalio.ui.components.graph.api.entity.InteractionState
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.Instant

internal class LogEntryDetailFragmentBindState18Inner(
    private val center: Instant
) : (CoordinateSpace, Point) -> InteractionState {

    override fun invoke(coordinateSpace: CoordinateSpace, point: Point): InteractionState {
        // Both arguments are ignored, so every interaction yields the same state, built from
        // center converted to an x coordinate through asX.
        return InteractionState(HighlightingState(Orientation.HORIZONTAL, center.asX, null))
    }
}
