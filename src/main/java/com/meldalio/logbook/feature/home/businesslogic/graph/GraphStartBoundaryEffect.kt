package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.entity.Coordinate

internal class GraphStartBoundaryEffect {

    // This simulates the first boundary event as if it was received from the graph.
    suspend operator fun invoke(scope: EffectActionScope<GraphViewModel.Action>) {
        // Goes through the normal action path, so this start boundary at x 0.0 is handled like a
        // real graph event.
        scope.dispatch(
            GraphViewModel.Action.GraphEventReceived(
                GraphEvent.EndOfGraphSpace(GraphBoundary.START, Coordinate(0.0))
            )
        )
    }
}
