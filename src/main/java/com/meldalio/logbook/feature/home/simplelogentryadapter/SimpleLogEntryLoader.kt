/*
 * Loads the log entries that fall within a time range and shows them in a list, with an optional
 * status adapter showing loading, empty or header-only states. loadLogEntries first clears the
 * list and shows the loading state. It then queries the repository on the IO dispatcher for whole
 * local days and filters back to the exact range. The results are sorted newest first and
 * converted to list items before the status and list are updated together.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapter
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListConverter
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZonedDateTime

class SimpleLogEntryLoader(
    private val statusAdapter: SimpleLogEntryStatusAdapter?,
    private val logEntryListAdapter: LogEntryListAdapter,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val readonlyEntryListConverter: ReadonlyEntryListConverter,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Widens the range to whole days, for example start 14:30 on the 3rd and end 00:00 on the 5th
     * query from 00:00 on the 3rd to 00:00 on the 5th.
     */
    private suspend fun getEntriesForCompleteDays(
        start: Instant,
        end: Instant,
    ): List<ReadonlyEntry> {
        // Day boundaries come from the clock's zone, not from the zones of the ZonedDateTime
        // arguments.
        val zoneId = CurrentTime.clock.zone

        val startDate = start.atZone(zoneId).toLocalDate()
        // Subtract 1 nano so that an `end` exactly at midnight doesn't pull in the following day.
        val endDate = end.minusNanos(1).atZone(zoneId).toLocalDate()

        return readonlyEntryRepo.getEntriesBetween(
            startDate.atStartOfDay(zoneId).toInstant(),
            endDate.plusDays(1).atStartOfDay(zoneId).toInstant()
        )
    }

    suspend fun loadLogEntries(from: ZonedDateTime, to: ZonedDateTime) {
        // Clearing first keeps stale entries from showing beside the loading row.
        logEntryListAdapter.submitList(emptyList())
        statusAdapter?.displayLoading()

        // Since the filter from the database might actually include entries that we don't want
        // at all, we have to filter the entries manually.
        val listItems = withContext(dispatcherProvider.io) {
            getEntriesForCompleteDays(from.toInstant(), to.toInstant())
                .filter { it.dateTime.value.toInstant() in from.toInstant()..to.toInstant() }
                .sortedByDescending { it.dateTime.value }
                .map { readonlyEntryListConverter.fromReadonlyEntry(it) }
        }

        // The status row is set just before the list is submitted, so the loading row is replaced
        // as the entries appear.
        if (listItems.isEmpty()) {
            statusAdapter?.displayNoEntries()
        } else {
            statusAdapter?.displayHeaderOnly()
        }
        logEntryListAdapter.submitList(listItems)
    }
}
