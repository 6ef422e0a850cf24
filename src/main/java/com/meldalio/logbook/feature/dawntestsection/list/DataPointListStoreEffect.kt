/*
 * Keeps the list's query results in step with the store's filter. Each distinct filter starts one
 * Dawn observation per data type over its time range. Every emission is dispatched as
 * UpdateQueryResults tagged with that data type.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.Store
import com.quanoto.rmf.dawn.Dawn
import com.meldalio.logbook.feature.dawntestsection.filter.timeRange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class DataPointListStoreEffect(private val dawn: Dawn) {

    // Re-queries every data type of the current filter whenever the filter changes.
    suspend operator fun invoke(
        scope: CoroutineScope,
        store: Store<DataPointListViewModel.Action, DataPointListViewModel.State>,
    ) {
        // flatMapLatest cancels the previous filter's observations when a new filter arrives. A
        // filter with no data types merges nothing, so dispatching stops.
        store.state
            .map { it.filter }
            .distinctUntilChanged()
            .flatMapLatest { filter ->
                filter.dataTypes.map { dataType ->
                    dawn.observe(dataType, filter.timeRange).map { result ->
                        DataPointListViewModel.Action.UpdateQueryResults(dataType, result)
                    }
                }.merge()
            }
            .collect { store.dispatch(it) }
    }

}
