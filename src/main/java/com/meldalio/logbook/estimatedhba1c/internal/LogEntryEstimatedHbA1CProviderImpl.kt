/*
 * Supplies the estimated HbA1c result both on demand and as a flow that recomputes whenever the
 * log entry repository signals a refresh. Each computation reads the entries inside the maximum
 * considered window, drops those without a blood glucose value, and passes the rest, with the
 * current time, to ProvideEstimatedHbA1CResultUseCase.
 */
package com.meldalio.logbook.estimatedhba1c.internal

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.temporal.ChronoUnit

internal class LogEntryEstimatedHbA1CProviderImpl(
    private val logEntryRepo: LogEntryRepo,
    private val provideEstimatedHbA1CResult: ProvideEstimatedHbA1CResultUseCase,
) : LogEntryEstimatedHbA1CProvider {

    override fun estimatedHbA1C(): Flow<EstimatedHbA1C.Result> {
        // The refresh value is ignored. Each emission re-runs the getter, so every refresh starts
        // a new repository query.
        return logEntryRepo.getRefreshFlow().map {
            estimatedHbA1C
        }
    }

    override val estimatedHbA1C: EstimatedHbA1C.Result
        get() {
            val now = CurrentTime.getNowZonedDateTime()
            val nowInstant = now.toInstant()
            // Truncating an Instant to DAYS snaps it to midnight UTC, so the window opens at the
            // start of that UTC day, not exactly MAXIMUM_CONSIDERED before now.
            val datePredicate =
                nowInstant
                    .minus(EstimatedHbA1C.MAXIMUM_CONSIDERED)
                    .truncatedTo(ChronoUnit.DAYS)
            val entries = logEntryRepo.getEntriesBetween(
                start = datePredicate,
                end = nowInstant,
                sortOrder = SortOrder.DESCENDING,
            )
                .mapToInputEntries()

            return provideEstimatedHbA1CResult(entries, now)
        }

    /**
     * Entries without a blood glucose value are dropped.
     */
    private fun List<LogEntry>.mapToInputEntries(): List<InputEntry> {
        return mapNotNull { logEntry ->
            logEntry.bloodGlucose?.let {
                InputEntry(
                    dateTime = logEntry.dateTime,
                    bloodGlucose = it,
                )
            }
        }
    }
}
