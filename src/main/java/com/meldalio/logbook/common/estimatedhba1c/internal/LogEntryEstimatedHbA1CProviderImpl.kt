/*
 * Computes an estimated HbA1C result from logged blood glucose values. The getter reads the
 * current time and loads repository entries, newest first, from a day-aligned lower bound up to
 * now. It keeps only entries carrying a blood glucose value and hands them to the use case. The
 * Flow variant reruns that getter on every refresh emission.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.time.core.CurrentTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LogEntryEstimatedHbA1CProviderImpl(
    private val logEntryRepo: LogEntryRepo,
    private val provideEstimatedHbA1CResult: ProvideEstimatedHbA1CResultUseCase
) : LogEntryEstimatedHbA1CProvider {
    override val estimatedHbA1C: EstimatedHbA1C.Result
        get() {
            // Captured once so that the query window and the use case see the same instant.
            val now = CurrentTime.nowZonedDateTime
            // Truncate the lower bound to days so that only whole days are considered
            val startDate = now.minus(EstimatedHbA1C.MAXIMUM_CONSIDERED).truncatedTo(ChronoUnit.DAYS).toInstant()
            val entries = logEntryRepo.getEntriesBetween(
                startDate,
                now.toInstant(),
                SortOrder.DESCENDING,
            )
            return provideEstimatedHbA1CResult(mapToInputEntries(entries), now)
        }

    /**
     * The refresh value itself is ignored, and each emission triggers a fresh query and
     * computation.
     */
    override fun estimatedHbA1C(): Flow<EstimatedHbA1C.Result> = logEntryRepo.refreshFlow.map {
        estimatedHbA1C
    }

    private fun mapToInputEntries(entries: List<LogEntry>): List<InputEntry> = buildList {
        for (entry in entries) {
            // Entries without glucose are dropped, so an empty list reaches the use case when none
            // qualify.
            entry.bloodGlucose?.let { bloodGlucose ->
                add(InputEntry(entry.dateTime, bloodGlucose))
            }
        }
    }
}
