/*
 * Turns StatisticsTileClicked actions into a StatisticsTileClicked external effect carrying the
 * same adapter event without changing state, and returns the previous state for other actions.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class StatisticsTileClickedReducer : (ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>) -> StatisticsViewModel.State {
    override operator fun invoke(reducer: ReductionScope<StatisticsViewModel.Action, StatisticsViewModel.State>): StatisticsViewModel.State {
        val action = reducer.action
        if (action !is StatisticsViewModel.Action.StatisticsTileClicked) return reducer.previousState
        val scope = reducer.fork(action, reducer.previousState)
        val action2 = scope.action
        val previousState = scope.previousState
        // The effect is registered on the forked scope, not the original reducer scope, before the
        // state is returned.
        scope.externalEffect((action2 as StatisticsViewModel.Action.StatisticsTileClicked).let { action3 ->
            StatisticsViewModel.ExternalEffect.StatisticsTileClicked(statisticsAdapterEvent = action3.statisticsAdapterEvent)
        })
        // The click only produces an effect, so the state comes back unchanged.
        return previousState as StatisticsViewModel.State
    }
}
