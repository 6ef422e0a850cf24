/*
 * Builds the rows of the data point list from a live store query. Each query result is paired with
 * a fresh integrity map. When verification is on, the suspending step fills that map, and the
 * mapping step then reads it, so these steps must stay in that order. The results are then grouped
 * into sync headers followed by their items, and rows the filter hides are dropped. Exactly one
 * list is emitted per query result.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.limitValue
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.sourceFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.timeRange
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.IntegrityState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListSyncItemState
import com.meldalio.dawn.datapoint.UnknownData
import com.meldalio.dawn.integrity.DawnIntegrityException
import dawn.ComposeLambda
import data.source.Conflict
import data.source.LocalStore
import data.source.QueryResult
import data.source.SourceHolder
import datamodel.DataPointId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import my.w
import time.contains
import time.zonedDateTimeToEpochMillis

internal class ObserveAllLambda(
    private val store: LocalStore,
    private val filter: DataPointFilter,
) : suspend FlowCollector<List<ListItemState>>.() -> Unit {

    /**
     * Runs until the query flow completes or the caller's coroutine is cancelled, passing each
     * list to the collector in order.
     */
    override suspend operator fun invoke(collector: FlowCollector<List<ListItemState>>) {
        observeDataPoints(
            store = store,
            filter = filter,
            observeDelta = true,
        )
            .map { queryResult ->
                queryResult to mutableMapOf<DataPointId, IntegrityState>()
            }
            // Integrity is checked here because the item mapping below cannot suspend
            .onEach { (queryResult, integrityStates) ->
                if (filter.showVerification) {
                    // When showVerification is off, the map stays empty and every row falls back
                    // to UNVERIFIED.
                    queryResult.items.forEach { item ->
                        val dataPointId = item.clientDataPoint().id.let(::DataPointId)
                        integrityStates[dataPointId] = integrityStateOf(store, dataPointId)
                    }
                }
            }
            .map { (queryResult, integrityStates) ->
                queryResult
                    .toListItemStates { dataPointId ->
                        integrityStates[dataPointId] ?: IntegrityState.UNVERIFIED
                    }
                    .filterWith(
                        showAll = filter.showAll,
                        showMyData = filter.showAll || filter.showMyData,
                    )
            }
            .collect { collector.emit(it) }
    }

    /**
     * Sync headers and other non-data-point rows are always kept, and a data point row is kept by
     * its query item's kind. Example: with showAll false and showMyData true, SourceHolder rows
     * stay and ComposeLambda rows go. Header counts were computed before this filter, so they can
     * exceed the rows shown.
     */
    private fun List<ListItemState>.filterWith(
        showAll: Boolean,
        showMyData: Boolean,
    ): List<ListItemState> = filter { item ->
        when (item) {
            is ListDataPointItemState -> when (item.queryItem) {
                is ComposeLambda -> showAll
                is SourceHolder -> showMyData
            }
            else -> true
        }
    }

    /**
     * A DawnIntegrityException gives FAILED, a non-null result gives VERIFIED and null gives
     * UNVERIFIED. Any other exception propagates.
     */
    private suspend fun integrityStateOf(store: LocalStore, id: DataPointId): IntegrityState {
        val decryptedData = try { store.observe(id).w()  } catch (e: DawnIntegrityException ) { return IntegrityState.FAILED}
        return if (decryptedData!= null) {
            IntegrityState.VERIFIED
        } else {
            IntegrityState.UNVERIFIED
        }
    }

    /**
     * Passes every query setting from the filter to the store unchanged; timeRange, sourceFilter
     * and limitValue come from filter extensions.
     */
    private fun observeDataPoints(
        store: LocalStore,
        filter: DataPointFilter,
        observeDelta: Boolean,
    ): Flow<QueryResult> {
        return store.query(
            dataTypes = filter.dataTypes,
            timeRange = filter.timeRange,
            sourceFilter = filter.sourceFilter,
            order = filter.order,
            limit = filter.limitValue,
            observeDelta = observeDelta,
        )
    }

    private fun QueryResult.toListItemStates(
        integrityStateOf: (DataPointId) -> IntegrityState,
    ): List<ListItemState> {
        val list = mutableListOf<ListItemState>()
        // Walks the sync entries from last to first. Each window holds the items whose date time
        // in epoch millis lies in that entry's range. Example: entries [A, B] give B's header, B's
        // items, then A's header and A's items. An item in no window is not listed, and an item in
        // several windows is listed under each.
        syncInfo.asReversed().forEach { syncInfo ->
            val window = items.filter {
                syncInfo.timeRange.contains(
                    it.clientDataPoint().dateTime.zonedDateTimeToEpochMillis()
                )
            }

            // The header counts all items in the window, those that are a Conflict, and those
            // whose data is UnknownData.
            val dataPointsInWindow = window.size
            val conflictsInWindow = window.count { it is Conflict }
            val unknownDataPointsInWindow = window.count { it.clientDataPoint().data is UnknownData }
            list.add(
                ListSyncItemState(
                    syncInfo,
                    dataPointsInWindow,
                    conflictsInWindow,
                    unknownDataPointsInWindow,
                )
            )

            val dataPoints = window
                .map {
                    ListDataPointItemState(
                        it, integrityStateOf(it.clientDataPoint().id.let(::DataPointId))
                    )
                }
            list.addAll(dataPoints)
        }

        return list
    }
}
