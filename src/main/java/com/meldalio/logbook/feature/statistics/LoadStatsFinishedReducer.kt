/*
 * Reduces LoadStatsFinished actions by storing the loaded period pages as historical stats and
 * clearing the loading flag, and leaves the state as it was for other actions.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class LoadStatsFinishedReducer : (ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>) -> StatisticsViewModel.State {
    override operator fun invoke(reducer: ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>): StatisticsViewModel.State {
        val action = reducer.action
        if (action !is StatisticsViewModel.Action.LoadStatsFinished) return reducer.previousState
        val scope = reducer.fork(action, reducer.previousState)
        val action2 = scope.action
        val previousState = scope.previousState
        // isLoadingStatistics is reset to false whatever pages the action carries.
        return (previousState as StatisticsViewModel.State).copy(historicalDataPeriodStats = (action2 as StatisticsViewModel.Action.LoadStatsFinished).statsPeriodPages, isLoadingStatistics = false)
    }
}
