/*
 * Builds the "Today" stats section, or returns null when its feature flag is off. It takes today's
 * start and end instants in the current time zone. It then gathers today's entries, either by
 * filtering the caller's pre-fetched list or by querying LogEntryRepo. It passes those entries
 * with the DAY duration type to RecentStatsProvider and wraps the resulting top and bottom tiles
 * with a localized title.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.statistics.RecentStatsProvider
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.getStartAndEndOfDayInCurrentTimeZone
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import javax.inject.Inject

class GetTodayStatsUseCase @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryRepo: LogEntryRepo,
    private val recentStatsProvider: RecentStatsProvider,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The default empty list always leads to a repository query. Because only the last element is
     * checked, the order of the list decides which path getEntriesOfToday takes.
     */
    suspend operator fun invoke(
        preFetchedEntries: List<LogEntry> = emptyList()
    ): ListElement.Stat.Today? {

        if (!enabledFeatureProvider.isFeatureEnabled(
                EnabledFeature.UNIFIED_HOMESCREEN_TODAY_STATS
            )
        ) {
            return null
        }

        // The pair holds today's start instant first and its end instant second.
        val today = getStartAndEndOfDayInCurrentTimeZone(CurrentTime.getNowZonedDateTime())
        val startOfToday = today.first
        val endOfToday = today.second

        val todayEntries = getEntriesOfToday(
            startOfToday = startOfToday,
            endOfToday = endOfToday,
            preFetchedEntries = preFetchedEntries,
        )

        // The same bounds that selected the entries are passed as durationBounds, so the stats and
        // the entries cover the same day.
        val todayStats = recentStatsProvider.getRecentStats(
            logEntriesToday = todayEntries,
            statsType = StatsDurationType.DAY,
            durationBounds = startOfToday to endOfToday,
        )

        return ListElement.Stat.Today(
            title = resourceProvider.getString(R.string.logbookSectionHeaderToday),
            topTiles = todayStats.topTiles,
            bottomTiles = todayStats.bottomTiles
        )

    }

    // Queries the repository unless the last pre-fetched entry lies after the end of today.
    private fun getEntriesOfToday(
        startOfToday: Instant,
        endOfToday: Instant,
        preFetchedEntries: List<LogEntry>,
    ): List<LogEntry> {
        // An empty list falls back to endOfToday. That makes the comparison below true and forces
        // a repository query.
        val lastEntryDateTime = preFetchedEntries
            .lastOrNull()
            ?.dateTime
            ?.toInstant()
            ?: endOfToday

        val isLastEntryDateTimeBeforeOrEqualEndOfToday =
            lastEntryDateTime <= endOfToday

        // If the last entry is from tomorrow morning, it lies after endOfToday and the list is
        // filtered. If it is at or before endOfToday, the repository is queried.
        return if (isLastEntryDateTimeBeforeOrEqualEndOfToday) {
            logEntryRepo.getEntriesBetween(
                startOfToday,
                endOfToday
            )
        } else {
            preFetchedEntries.filter {
                // Both bounds are inclusive, so an entry exactly at the start or the end of today
                // is kept.
                it.dateTime.toInstant() >= startOfToday &&
                        it.dateTime.toInstant() <= endOfToday
            }
        }
    }

}
