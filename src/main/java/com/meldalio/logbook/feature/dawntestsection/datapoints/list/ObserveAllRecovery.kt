package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import com.meldalio.dawn.integrity.DawnIntegrityException
import data.source.LocalStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Recovers from a [DawnIntegrityException] by observing the data points again and emitting them
 * together with the integrity state of each data point. Any other [cause] is rethrown.
 */
internal suspend inline fun FlowCollector<List<ListItemState>>.recoverObserveAll(
    cause: Throwable,
    observeAll: LocalStore,
    filter: DataPointFilter,
) {
    when (cause) {
        is DawnIntegrityException -> {
            // Observes again with filterSensitiveData = false, so integrity is looked up per data
            // point.
            val unsafeFlow = observeAll.observeDataPoints(filter, filterSensitiveData = false)
            // emitAll suspends until this flow completes, so the collector keeps receiving lists
            // after the failure.
            emitAll(IntegrityMappingFlow(source = unsafeFlow, localStore = observeAll))
        }
        else -> throw cause
    }
}
