/*
 * Returns the distinct activity types logged over the last 90 days, newest first. It reads data
 * point cluster entries from the repository on the IO dispatcher, with the window ending at the
 * injected clock's current instant.
 */
package com.meldalio.logbook.features.editentry.activity

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.validActivityType
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext

class RecentActivityTypesUseCase(
    private val dataPointClusterReadOnlyEntryRepo: DataPointClusterReadonlyEntryRepo,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(): List<ActivityType> {
        return withContext(dispatcherProvider.io) {
            val now = Instant.now(currentTimeProvider.getClock())
            val from = now.minus(MAX_AGE_DAYS, ChronoUnit.DAYS)
            val dataPointClusterEntries =
                dataPointClusterReadOnlyEntryRepo.getEntriesBetween(from, now)
            // Sorting newest first before distinct() means each type stays at the position of its
            // latest use, because distinct keeps the first occurrence. Entries without a valid
            // type are dropped. For example, Yoga on Monday, Running on Tuesday and Yoga on
            // Wednesday give [Yoga, Running].
            dataPointClusterEntries.sortedByDescending { it.dateTime.value }
                .mapNotNull { it.validActivityType }
                .distinct()
        }
    }

    companion object {
        private const val MAX_AGE_DAYS = 90L
    }
}
