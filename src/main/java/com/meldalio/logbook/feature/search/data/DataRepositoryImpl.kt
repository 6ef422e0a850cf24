/*
 * Loads one page of log entries matching the active search filter. On the IO dispatcher it gives
 * the log entry search repository a chain of filter calls, one for each active option in list
 * order, then adds paging and returns the final query. Glucose options are compared against the
 * therapy target range from the glucose measurement store.
 */
package com.meldalio.logbook.feature.search.data

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepository
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.feature.search.domain.DataRepository
import com.meldalio.logbook.feature.search.model.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataRepositoryImpl(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val logEntrySearchRepository: LogEntrySearchRepository
) : DataRepository {

    override suspend fun load(filter: Filter, offset: Long, limit: Long): List<LogEntry> {
        return withContext(Dispatchers.IO) {
            // With no active options, no query runs and the result is an empty list, whatever the
            // offset and limit.
            if (filter.activeOptions.isEmpty()) emptyList()
            else {
                logEntrySearchRepository.execute { initialQuery ->
                    val target = glucoseConcentrationMeasurementStore.therapyTargetRange.endInclusive
                    val hyper = glucoseConcentrationMeasurementStore.therapyTargetRange.start

                    var query = initialQuery

                    // Each branch returns a query that replaces the previous one, so every option
                    // extends the same chain. The when is used as an expression, so it must cover
                    // every option type, and a new type needs a branch here.
                    filter.activeOptions.forEach { option ->
                        query = when (option) {
                            is Filter.FilterOption.Note -> {
                                query.filterByText(option.value)
                            }

                            is Filter.FilterOption.Activity -> {
                                query.filterByActivity(option.value)
                            }

                            is Filter.FilterOption.Meal -> {
                                query.filterByMeal(option.value)
                            }

                            is Filter.FilterOption.CurrentLocation -> {
                                // The location value is a pair, and its first and second parts are
                                // passed as two separate arguments.
                                query.filterByCurrentLocation(option.value.first, option.value.second)
                            }

                            is Filter.FilterOption.CurrentTime -> {
                                query.filterByCurrentTime(option.value)
                            }

                            Filter.FilterOption.Hyper -> {
                                query.filterByHyper(target)
                            }

                            Filter.FilterOption.Hypo -> {
                                query.filterByHypo(hyper)
                            }

                            Filter.FilterOption.Ketones -> {
                                query.filterByKetones()
                            }

                            Filter.FilterOption.Weight -> {
                                query.filterByWeight()
                            }

                            Filter.FilterOption.BloodPressure -> {
                                query.filterByBloodPressure()
                            }

                            Filter.FilterOption.HbA1c -> {
                                query.filterByHbA1C()
                            }

                            Filter.FilterOption.TargetRange -> {
                                query.filterByTargetRange(glucoseConcentrationMeasurementStore.therapyTargetRange)
                            }
                        }
                    }

                    // Paging is added last, after every filter is on the query, with offset and
                    // limit passed through unchanged.
                    query = query.page(offset, limit)

                    query
                }
            }
        }
    }
}
