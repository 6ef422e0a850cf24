/*
 * Sends every emitted action to store.dispatch, one at a time and in order. A flow of actions can
 * be collected directly into the store this way.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.flow.FlowCollector

private class StoreActionCollector2(
    private val store: Store<StatisticsViewModel.Action, StatisticsViewModel.State>,
): FlowCollector<StatisticsViewModel.Action> {
    override suspend fun emit(value: StatisticsViewModel.Action) {
        store.dispatch(value)
    }
}
