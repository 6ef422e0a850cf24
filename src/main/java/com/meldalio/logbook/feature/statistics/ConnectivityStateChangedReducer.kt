/*
 * Reduces ConnectivityStateChanged actions by copying the action's connectivity state into the
 * previous statistics state, and leaves the state untouched for any other action.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class ConnectivityStateChangedReducer : (ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>) -> StatisticsViewModel.State {
    override operator fun invoke(reducer: ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>): StatisticsViewModel.State {
        val action = reducer.action
        // A non-matching action returns the same previous state instance without forking a scope.
        if (action !is StatisticsViewModel.Action.ConnectivityStateChanged) return reducer.previousState
        // The reduction continues in a scope forked from the same action and state, and the result
        // is read from that forked scope.
        val scope = reducer.fork(action, reducer.previousState)
        val action2 = scope.action
        val previousState = scope.previousState
        return (previousState as StatisticsViewModel.State).copy(connectivityState = (action2 as StatisticsViewModel.Action.ConnectivityStateChanged).connectivityState)
    }
}
