/*
 * Watches the log entries behind a pattern's nutrition occurrences and emits them as one map keyed
 * by occurrence. invoke opens one data store flow per Nutrition occurrence and tags each emission
 * with its occurrence through the private wrapper. It then combines the latest values into a map
 * whenever any entry changes.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence.Nutrition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Only the meal description and tags are requested, the same for every occurrence.
 */
private val REQUESTED_FIELDS = listOf(
    LogEntryFieldRequest.MealDescription,
    LogEntryFieldRequest.MealTags,
)

class LoadLogEntryObservationsUseCase(
    private val logEntryDataStore: LogEntryDataStore,
    private val dispatcherProvider: DispatcherProvider,
) {
    operator fun invoke(pattern: Pattern): Flow<Map<Nutrition, LogEntryObservation>> {
        val logEntryFlows =
            pattern.occurrences
                .filterIsInstance<Nutrition>()
                .map {
                    logEntryDataStore
                        .observeEntry(it.tags, REQUESTED_FIELDS, it.timestamp)
                        .map { observation ->
                            LogEntryObservationWithMetaData(
                                observation = observation,
                                occurrence = it,
                            )
                        }
                }
        val flow =
            if (logEntryFlows.isEmpty()) {
                // combine over no flows would never emit, so emit an empty result instead
                flowOf(emptyMap<Nutrition, LogEntryObservation>())
            } else {
                // combine emits nothing until every flow has emitted once; after that, any single
                // update rebuilds the whole map.
                combine(logEntryFlows) {
                    // If two occurrences compare equal, associate keeps only the later one's
                    // observation.
                    it.associate { (observation, occurence) ->
                        occurence to observation
                    }
                }
            }
        // flowOn moves the data store collection and mapping onto the default dispatcher, while
        // the collector keeps its own context.
        return flow.flowOn(dispatcherProvider.default)
    }
}

private data class LogEntryObservationWithMetaData(
    val observation: LogEntryObservation,
    val occurrence: Nutrition,
)
