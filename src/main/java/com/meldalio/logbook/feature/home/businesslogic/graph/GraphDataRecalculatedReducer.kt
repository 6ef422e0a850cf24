/*
 * Reducer that applies a GraphDataRecalculated result to the state. Markers, the connected BG line
 * and out-of-bounds indicators go into graphData, and activity sections go onto the state itself.
 * Any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.State

internal class GraphDataRecalculatedReducer : (ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>) -> State {

    override fun invoke(context: ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>): State {
        val action = context.action
        if (action is Action.GraphDataRecalculated) {
            with(
                context.fork(
                    action = action,
                    previousState = context.previousState,
                )
            ) {
                // graphData is copied, so any field the action does not carry is kept from the
                // previous state. Null elements of the connected line are dropped: for example,
                // [a, null, b] becomes [a, b].
                return previousState.copy(
                    graphData = previousState.graphData.copy(
                        markers = action.data.markers,
                        connectedBgLine = action.data.connectedBgLine.filterNotNull(),
                        outOfBoundsIndicators = action.data.outOfBoundsIndicators,
                    ),
                    activitySections = action.data.activitySections,
                )
            }
        } else {
            return context.previousState
        }
    }
}
