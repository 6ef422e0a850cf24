/*
 * Reducer that copies the CGM graph data and paired CGM carried by a CgmGraphDataUpdated action
 * into the graph state. Any other action returns the previous state object unchanged, so it can
 * sit among reducers that each handle one action type.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.State

internal class CgmGraphDataUpdatedReducer : (ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>) -> State {

    override fun invoke(context: ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>): State {
        val action = context.action
        if (action is Action.CgmGraphDataUpdated) {
            with(
                context.fork(
                    action = action,
                    previousState = context.previousState,
                )
            ) {
                // Both fields are replaced together from the same action, so cgmGraphData and
                // pairedCgm always come from one update. Every other state field is kept from the
                // previous state.
                return previousState.copy(
                    cgmGraphData = action.cgmGraphData,
                    pairedCgm = action.pairedCgm,
                )
            }
        } else {
            return context.previousState
        }
    }
}
