/*
 * Builds the home list's today-stats element by checking a feature flag, working out today's
 * bounds in the current time zone and picking today's entries. It takes those entries from either
 * the repository or a caller-supplied list, then hands them to RecentStatsProvider as a DAY
 * period. Finally it wraps the resulting top and bottom tiles with the localized today header.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats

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

/**
 * Fetches the stats for today and returns them as a [ListElement.Stat.Today] element.
 * If the today stats feature is disabled, the `invoke` function will return `null`.
 */
class GetTodayStatsUseCase @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryRepo: LogEntryRepo,
    private val recentStatsProvider: RecentStatsProvider,
    private val resourceProvider: ResourceProvider,
) {

    suspend operator fun invoke(
        preFetchedEntries: List<LogEntry> = emptyList(),
    ): ListElement.Stat.Today? {
        // When the flag is off, null is returned before any time lookup or repository query.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_TODAY_STATS)) return null
        val (startOfDay, endOfDay) = getStartAndEndOfDayInCurrentTimeZone(CurrentTime.getNowZonedDateTime())
        val entriesOfToday = getEntriesOfToday(startOfDay, endOfDay, preFetchedEntries)
        val tiles = recentStatsProvider.getRecentStats(
            logEntries = entriesOfToday,
            durationType = StatsDurationType.DAY,
            startAndEndDateTime = startOfDay to endOfDay,
        )
        return ListElement.Stat.Today(
            title = resourceProvider.getString(R.string.logbookSectionHeaderToday),
            topTileData = tiles.topTiles,
            bottomTileData = tiles.bottomTiles,
        )
    }

    private fun getEntriesOfToday(
        startOfDay: Instant,
        endOfDay: Instant,
        preFetchedEntries: List<LogEntry>,
    ): List<LogEntry> {
        // Only the last element of the pre-fetched list is checked; an empty list falls back to
        // endOfDay, which forces the repository branch.
        val lastEntryDate = preFetchedEntries.lastOrNull()?.dateTime?.toInstant() ?: endOfDay

        // For example, if the last entry is at or before endOfDay, the repository is queried; if
        // it is tomorrow morning, the pre-fetched list is filtered instead.
        return if (lastEntryDate <= endOfDay) {
            logEntryRepo.getEntriesBetween(startOfDay, endOfDay)
        } else {
            // The range is inclusive, so entries stamped exactly at startOfDay or endOfDay are
            // kept.
            preFetchedEntries.filter { it.dateTime.toInstant() in startOfDay..endOfDay }
        }
    }
}
