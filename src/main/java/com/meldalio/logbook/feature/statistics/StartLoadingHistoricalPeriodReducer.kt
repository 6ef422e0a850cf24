/*
 * Reduces StartLoadingHistoricalPeriod actions by delegating to State.startLoading with the
 * action's stats type, and returns the previous state unchanged for other actions.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class StartLoadingHistoricalPeriodReducer : (ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>) -> StatisticsViewModel.State {
    override operator fun invoke(reducer: ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>): StatisticsViewModel.State {
        val action = reducer.action
        if (action !is StatisticsViewModel.Action.StartLoadingHistoricalPeriod) return reducer.previousState
        val scope = reducer.fork(action, reducer.previousState)
        val action2 = scope.action
        val previousState = scope.previousState
        // Unlike the copy-based reducers, this one returns whatever startLoading builds, so which
        // fields change depends entirely on that method.
        return (previousState as StatisticsViewModel.State).startLoading((action2 as StatisticsViewModel.Action.StartLoadingHistoricalPeriod).statsType)
    }
}
