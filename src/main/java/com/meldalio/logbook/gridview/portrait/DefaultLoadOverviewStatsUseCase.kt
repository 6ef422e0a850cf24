/*
 * Computes the overview statistics for the log: the total entry count, the average number of
 * entries per calendar day since the first entry, and the points value taken straight from the
 * entry DAO. All work runs on the IO dispatcher inside runCatching, so callers receive a Result
 * and any exception thrown while querying or computing comes back as a failure instead of
 * propagating.
 */
package com.meldalio.logbook.gridview.portrait

import com.meldalio.android.database.DataService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.statistics.data.LoadOverviewStatsUseCase
import com.meldalio.logbook.feature.statistics.data.OverviewStats
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext

class DefaultLoadOverviewStatsUseCase(
    private val dataService: DataService,
    private val dispatcherProvider: DispatcherProvider,
    private val currentTimeProvider: CurrentTimeProvider,
) : LoadOverviewStatsUseCase {
    /**
     * Both dates are pinned to the same fixed time of day and the same offset, so DAYS.between
     * counts whole calendar days. The +1 counts both end days, so a first entry from today gives 1
     * rather than 0. For example, a first entry yesterday gives 1 + 1 = 2.
     */
    private fun calendarDaysSinceFirstLogEntryToNow(): Long {
        val firstDate = dataService.logEntriesDao.firstByDateOfEntryLocal
            .dateWithOffset.toLocalDate()
        val offset = CurrentTime.nowZonedDateTime.toOffsetDateTime().offset
        val firstDateTime = OffsetDateTime.of(firstDate, LocalTime.of(13, 37), offset)

        val now = currentTimeProvider.clock.instant().atOffset(offset).toLocalDate()
        val nowObjectTime = OffsetDateTime.of(now, LocalTime.of(13, 37), offset)

        return ChronoUnit.DAYS.between(firstDateTime, nowObjectTime) + 1L
    }

    override suspend operator fun invoke() = withContext(dispatcherProvider.io) {
        runCatching {
            val totalEntryCount = dataService.logEntriesDao.getCount(null)
            val allPointsFlow = dataService.logEntriesDao.allPoints

            // Floating-point division, so 10 entries over 4 days gives 2.5.
            val dailyAverage = totalEntryCount.toDouble() / calendarDaysSinceFirstLogEntryToNow()

            OverviewStats(
                logEntryCountDailyAverage = dailyAverage,
                totalEntryCount = totalEntryCount,
                rankingPointsTotal = allPointsFlow,
            )
        }
    }
}
