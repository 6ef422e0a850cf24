/*
 * Reducer that applies only ConnectionStateChanged actions by copying the new connection state
 * into the view state; any other action returns the previous state unchanged.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.monitoring.log.Log

class ConnectionStateChangedReducer :
    (ReductionScope<StatusViewModel.State, StatusViewModel.Action>) -> StatusViewModel.State {

    override fun invoke(reducer: ReductionScope<StatusViewModel.State, StatusViewModel.Action>): StatusViewModel.State {
        val action = reducer.action
        if (action !is StatusViewModel.Action.ConnectionStateChanged) {
            return reducer.previousState
        }
        val scope = reducer.fork(action, reducer.previousState)
        val previousState = scope.previousState
        // When the new connection state equals the current one, the same State instance is
        // returned and nothing is logged, so repeated identical states produce no new State.
        return if (scope.action.connectionState != previousState.connectionState) {
            Log.d("StatusViewModel", "connection state changed to ${scope.action.connectionState}")
            previousState.copy(
                connectionState = scope.action.connectionState
            )
        } else {
            previousState
        }
    }
}
