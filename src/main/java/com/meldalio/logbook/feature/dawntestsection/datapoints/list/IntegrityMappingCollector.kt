/*
 * Turns each query result into list item states: every item's integrity state is looked up in the
 * local store up front, and a map-backed lookup is passed to toListItemStates.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import data.source.LocalStore
import data.source.QueryResult
import kotlinx.coroutines.flow.FlowCollector

internal class IntegrityMappingCollector(
    private val collector: FlowCollector<List<ListItemState>>,
    private val localStore: LocalStore,
) : FlowCollector<QueryResult> {

    override suspend fun emit(value: QueryResult) {
        val items = value.items
        // The store is queried once per item; for duplicate ids the last entry wins.
        val integrityStates = items.associate { item ->
            val id = item.clientDataPoint().id
            id to localStore.integrityStateOf(id)
        }
        collector.emit(
            value.toListItemStates(
                integrityStateProvider = IntegrityStateLookup(integrityStates),
            ),
        )
    }
}
