/*
 * Loads log entries for a three-hour window starting at a given time into a newly created
 * entries-only adapter wrapper. Success returns Loaded with that wrapper. Any other exception
 * returns Failed, while cancellation is rethrown.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterConfiguration
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadNutritionPatternLogEntriesUseCase(
    private val logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory,
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
        timestamp: OffsetDateTime,
    ): NutritionPatternLogEntriesLoadResult {
        return try {
            val logEntryAdapterWrapper = logEntryAdapterWrapperFactory.createAdapterWrapper(
                scope = scope,
                configuration = LogEntryAdapterConfiguration.EntriesOnly
            )

            // Keeps the given instant and offset unchanged; nothing here truncates it to the start
            // of an hour.
            val startOfHour = timestamp.toZonedDateTime()
            // Example: a 12:00 start gives an end one nanosecond past 15:00, so the range reaches
            // 15:00 itself.
            val endOfHour = startOfHour.plusHours(QUERY_DURATION_HOURS).plusNanos(1)

            logEntryAdapterWrapper.updateLogEntries(
                from = startOfHour,
                to = endOfHour
            )

            NutritionPatternLogEntriesLoadResult.Loaded(logEntryAdapterWrapper)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NutritionPatternLogEntriesLoadResult.Failed
        }
    }

    private companion object {
        const val QUERY_DURATION_HOURS = 3L
    }
}
