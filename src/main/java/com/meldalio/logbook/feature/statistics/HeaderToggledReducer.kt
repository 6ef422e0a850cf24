/*
 * Reduces HeaderToggled actions by toggling the changed header item within the historical items
 * for the currently selected duration type, and returns the previous state for other actions.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class HeaderToggledReducer : (ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>) -> StatisticsViewModel.State {
    override operator fun invoke(reducer: ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>): StatisticsViewModel.State {
        val action = reducer.action
        if (action !is StatisticsViewModel.Action.HeaderToggled) return reducer.previousState
        val scope = reducer.fork(action, reducer.previousState)
        val action2 = scope.action
        val previousState = scope.previousState
        // Only historicalItems changes, and the toggle uses the duration type already selected in
        // the previous state rather than one carried by the action.
        return (previousState as StatisticsViewModel.State).copy(historicalItems = previousState.historicalItems.toggle(previousState.selectedDurationType, (action2 as StatisticsViewModel.Action.HeaderToggled).changedItem))
    }
}
