/*
 * Collector that wraps each emitted list of rows in an UpdateQueryResults action and dispatches it
 * to the store. The store therefore receives every list the query produces, in order.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.Store
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateQueryResultsCollector(
    private val store: Store<DataPointListViewModel.Action, DataPointListViewModel.State>,
) : FlowCollector<List<ListItemState>> {

    override suspend fun emit(value: List<ListItemState>) {
        store.dispatch(DataPointListViewModel.Action.UpdateQueryResults(
            items = value,
        ))
    }
}
