/*
 * Computes today's statistics section from log entries. invoke returns null when the statistics
 * feature is off. Otherwise it takes today's bounds in the current time zone and picks today's
 * entries, either from the repo or from the prefetched list. It passes them, with the same bounds
 * as the glucose calculation period, to the recent-stats provider for a day summary. The section
 * is labelled with the today header string.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider
import com.meldalio.logbook.common.statistics.getStartAndEndOfDayInCurrentTimeZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.Instant

class GetLogEntryTodayStatsUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryRepo: LogEntryRepo,
    private val recentStatsProvider: LogEntryRecentStatsProvider,
    private val resourceProvider: ResourceProvider,
) {

    private fun getEntriesOfToday(
        startOfDay: Instant,
        endOfDay: Instant,
        preFetchedEntries: List<LogEntry>
    ): List<LogEntry> {
        // Only the first element is inspected, so the choice depends on list order. Example: with
        // endOfDay late today, a first entry at 09:00 today queries the repo and ignores the
        // prefetched list. A first entry at 00:30 tomorrow instead filters the prefetched list
        // down to today.
        val firstEntryInstant = preFetchedEntries.firstOrNull()?.dateTime?.toInstant() ?: endOfDay

        // Query the repo unless the first prefetched entry lies after the end of day;
        // an empty list falls back to the repo as well
        return if (firstEntryInstant <= endOfDay) {
            logEntryRepo.getEntriesBetween(startOfDay, endOfDay)
        } else {
            // Both bounds are inclusive here, so an entry exactly at startOfDay or endOfDay is
            // kept.
            preFetchedEntries.filter {
                it.dateTime.toInstant().let { entryInstant ->
                    entryInstant >= startOfDay && entryInstant <= endOfDay
                }
            }
        }
    }

    suspend operator fun invoke(
        preFetchedEntries: List<LogEntry> = emptyList(),
    ): ListElement.Stat.Today? {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.STATISTICS)) {
            return null
        }

        val today = CurrentTime.getNowZonedDateTime()
        val (startOfDay, endOfDay) = getStartAndEndOfDayInCurrentTimeZone(today)
        val todayEntries = getEntriesOfToday(startOfDay, endOfDay, preFetchedEntries)

        val stats = recentStatsProvider.getRecentStats(
            logEntries = todayEntries,
            statsType = StatsDurationType.DAY,
            glucoseCalculationPeriod = startOfDay to endOfDay,
        )

        return ListElement.Stat.Today(
            label = resourceProvider.getString(R.string.logbookSectionHeaderToday),
            topTiles = stats.topTiles,
            bottomTiles = stats.bottomTiles,
        )
    }
}
