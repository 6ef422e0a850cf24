/*
 * Collector that forwards each action to the store through dispatch. A flow of actions collected
 * with it drives the store in the order it emits.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.flow.FlowCollector

private class StoreActionCollector3(
    private val store: Store<StatisticsViewModel.Action, StatisticsViewModel.State>,
): FlowCollector<StatisticsViewModel.Action> {
    override suspend fun emit(value: StatisticsViewModel.Action) {
        store.dispatch(value)
    }
}
