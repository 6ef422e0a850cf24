/*
 * Builds a short list of recently used named locations from log entries on the IO dispatcher. The
 * DAWN_DATA_SOURCE feature flag picks the source: with it on, entries from the past year come from
 * ReadonlyEntryRepo. Otherwise, every log entry with a location is converted to ReadonlyEntry.
 * Both sources then pass through the same ordering and deduplication steps.
 */
package com.meldalio.logbook.feature.location.providers

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime

class RecentLocationsUseCase(
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryRepo: LogEntryRepo,
) {

    suspend operator fun invoke(): List<LogEntryLocation> {
        return withContext(dispatcherProvider.io) {
            val entries: List<ReadonlyEntry> =
                if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
                    val now = ZonedDateTime.now(currentTimeProvider.getClock())
                    // The window reaches one calendar year back from the clock given by
                    // CurrentTimeProvider, so it follows whatever clock that provider supplies.
                    val start = now.minusYears(1).toInstant()
                    val end = now.toInstant()
                    readonlyEntryRepo.getEntriesBetween(start, end)
                } else {
                    logEntryRepo.getLogEntriesWithLocation()
                        .map { it.asReadonlyEntry(enabledFeatureProvider) }
                }
            // Sorting newest first before distinctBy keeps the most recent entry for each name and
            // coordinate pair. Entries without a location or with a blank name are dropped, and at
            // most five remain.
            entries
                .sortedByDescending { it.dateTime.value }
                .mapNotNull { it.location }
                .filter { !it.name.isNullOrBlank() }
                .distinctBy { it.name to it.latitudeLongitude }
                .take(MAX_RECENT_LOCATIONS)
        }
    }

    private companion object {
        private const val MAX_RECENT_LOCATIONS = 5
    }
}
