/*
 * Handles the connect button action in the graph reducer chain. On ConnectEversenseButtonClicked
 * it leaves the state unchanged and schedules one keyed effect that records the tap for tracking
 * and then opens the connection flow through the view model's navigator. Any other action passes
 * through as the previous state.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.features.home.businesslogic.Track
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.State

internal class ConnectEversenseReduction(
    private val viewModel: GraphViewModel
) : (ReductionScope<State, Action>) -> State {
    override fun invoke(scope: ReductionScope<State, Action>): State {
        return when (val action = scope.action) {
            is Action.ConnectEversenseButtonClicked -> {
                val forkScope = scope.fork(action, scope.previousState)

                // Tracking is called before navigation, and neither step touches the state
                // returned below.
                forkScope.singleEffect("connectEversenseButtonClicked") {
                    Track.trackConnectEversenseButtonTapped()
                    viewModel.connectionNavigator.goToEversenseConnection()
                }

                forkScope.previousState
            }
            else -> {
                scope.previousState
            }
        }
    }
}
