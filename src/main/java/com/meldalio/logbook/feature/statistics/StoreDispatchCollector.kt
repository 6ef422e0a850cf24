/*
 * Flow collector that passes each emitted statistics action straight to the store's dispatch, in
 * the order the flow emits them.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.flow.FlowCollector

internal class StoreDispatchCollector(private val store: Store<StatisticsViewModel.Action, StatisticsViewModel.State>) : FlowCollector<StatisticsViewModel.Action> {
    override suspend fun emit(value: StatisticsViewModel.Action): Unit = store.dispatch(value)
}
