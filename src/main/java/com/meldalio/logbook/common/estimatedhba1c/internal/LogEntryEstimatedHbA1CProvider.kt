/*
 * Turns logbook entries into an estimated HbA1c result, either on demand or as a flow. Each read
 * queries the repo from a day-aligned start up to now, newest first. It drops entries without
 * blood glucose and passes the rest, with the current time, to the result use case.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.temporal.ChronoUnit

class LogEntryEstimatedHbA1CProvider(
    private val logEntryRepo: LogEntryRepo,
    private val provideEstimatedHbA1CResult: ProvideEstimatedHbA1CResultUseCase,
) : EstimatedHbA1CProvider {

    /**
     * Recomputed on every access: the clock and the repo are read again, and nothing is cached.
     */
    override val estimatedHbA1C: EstimatedHbA1C.Result get() {
        val now = CurrentTime.nowZonedDateTime
        val untilDateTimeExclusive = now.toInstant()
        // The window starts at now minus the maximum span, cut back to midnight. Truncation
        // happens in the user's zone, so that midnight is the user's local one.
        val untilInclusive = now.minus(EstimatedHbA1C.MAXIMUM_CONSIDERED)
            .truncatedTo(ChronoUnit.DAYS)
            .toInstant()
        val entries = mapToInputEntries(
            logEntryRepo.getEntriesBetween(
                untilInclusive,
                untilDateTimeExclusive,
                SortOrder.DESCENDING,
            )
        )
        return provideEstimatedHbA1CResult(entries, now)
    }

    private fun mapToInputEntries(entries: List<LogEntry>): List<InputEntry> = entries.mapNotNull {
        // The elvis return skips just this entry, so entries lacking a glucose value never reach
        // the calculation.
        InputEntry(dateTime = it.dateTime, glucoseConcentration = it.bloodGlucose ?: return@mapNotNull null)
    }

    /**
     * The refresh flow's emitted value is ignored; each emission only triggers a fresh read of the
     * property above.
     */
    override fun estimatedHbA1C(): Flow<EstimatedHbA1C.Result> =
        logEntryRepo.refreshFlow.map { estimatedHbA1C }
}
