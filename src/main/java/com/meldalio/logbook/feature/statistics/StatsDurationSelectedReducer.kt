/*
 * Reduces StatsDurationSelected actions by storing the action's stats type as the selected
 * duration, and leaves the state as it is for any other action.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class StatsDurationSelectedReducer : (ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>) -> StatisticsViewModel.State {
    override operator fun invoke(reducer: ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>): StatisticsViewModel.State {
        val action = reducer.action
        if (action !is StatisticsViewModel.Action.StatsDurationSelected) return reducer.previousState
        val scope = reducer.fork(action, reducer.previousState)
        val action2 = scope.action
        val previousState = scope.previousState
        // Only selectedDurationType changes, and HeaderToggledReducer reads this field to decide
        // which historical items a toggle affects.
        return (previousState as StatisticsViewModel.State).copy(selectedDurationType = (action2 as StatisticsViewModel.Action.StatsDurationSelected).statsType)
    }
}
