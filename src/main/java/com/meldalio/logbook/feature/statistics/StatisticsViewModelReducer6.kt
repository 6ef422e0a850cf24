/*
 * Reduces a statistics state for one action type: on HistoricalStatsUpdate it forks the scope with
 * the same action and previous state, then returns that State's finishLoading result for the
 * action's statsType and listItems.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class StatisticsViewModelReducer6 : Function1<ReductionScope, Any> {
    override operator fun invoke(reducer: ReductionScope): Any {
        return when (reducer.action) {
                is StatisticsViewModel.Action.HistoricalStatsUpdate -> {
                    val forkedScope = reducer.fork(reducer.action, reducer.previousState)
                    (forkedScope.previousState as StatisticsViewModel.State).finishLoading(
                        (forkedScope.action as StatisticsViewModel.Action.HistoricalStatsUpdate).statsType,
                        (forkedScope.action as StatisticsViewModel.Action.HistoricalStatsUpdate).listItems
                    )
                }
                else -> {
                    // Any other action leaves the state untouched.
                    reducer.previousState
                }
            }
    }
}
