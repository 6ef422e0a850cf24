/*
 * Reduces UpdateCalculationState actions by copying their calculation state into the statistics
 * state, and returns the previous state for other actions.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class UpdateCalculationStateReducer : (ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>) -> StatisticsViewModel.State {
    override operator fun invoke(reducer: ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>): StatisticsViewModel.State {
        val action = reducer.action
        if (action !is StatisticsViewModel.Action.UpdateCalculationState) return reducer.previousState
        val scope = reducer.fork(action, reducer.previousState)
        val action2 = scope.action
        val previousState = scope.previousState
        // CalculationStateMapCollector creates these actions from each calculator state, so this
        // field holds the most recently dispatched one.
        return (previousState as StatisticsViewModel.State).copy(calculationState = (action2 as StatisticsViewModel.Action.UpdateCalculationState).calculationState)
    }
}
