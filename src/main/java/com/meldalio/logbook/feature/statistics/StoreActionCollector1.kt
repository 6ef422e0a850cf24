/*
 * Flow collector that passes each action it receives straight to the store's dispatch. This lets a
 * flow of actions be collected directly into the store.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.flow.FlowCollector

private class StoreActionCollector1(
    private val store: Store<StatisticsViewModel.Action, StatisticsViewModel.State>,
): FlowCollector<StatisticsViewModel.Action> {
    override suspend fun emit(value: StatisticsViewModel.Action) {
        store.dispatch(value)
    }
}
