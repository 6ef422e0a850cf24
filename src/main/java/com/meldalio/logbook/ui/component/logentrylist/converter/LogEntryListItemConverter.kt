/*
 * Groups log entries by their day in the current time zone and flattens them into one list in
 * which each day's section header comes before that day's entries. mapListElements does the
 * grouping, and mapToListWithHeaders builds each header through the header use case and converts
 * the entries one by one. Only the earliest day's header reads its entries back from the
 * repository.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertLogEntryListToSectionHeaderUseCase
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class LogEntryListItemConverter(
    private val convertToSectionHeader: ConvertLogEntryListToSectionHeaderUseCase,
    private val logEntryListConverter: LogEntryListConverter,
    private val logEntryRepo: LogEntryRepo,
) {

    private fun mapToListElements(entries: List<LogEntry>): List<ListElement.LogEntry> =
        entries.map {
            logEntryListConverter.fromLogEntry(it)
        }

    private suspend fun mapToListWithHeaders(
        dayToItemsMap: Map<ZonedDateTime, List<LogEntry>>
    ): List<ListElement> {
        val listElements = mutableListOf<ListElement>()
        // Null for an empty map; the loop then never runs and an empty list is returned.
        val first = dayToItemsMap.keys.minOrNull()

        dayToItemsMap.forEach { entry ->
            // The header of the earliest day is built from all stored entries of that day.
            val entries = if (entry.key == first) {
                logEntryRepo.getEntriesBetween(
                    entry.key.toInstant(),
                    entry.key.plusDays(1).toInstant()
                )
            } else {
                entry.value
            }

            val header = convertToSectionHeader(entry.key, entries)
            listElements.add(header)
            // Rows come only from the given entries, even for the earliest day whose header used
            // repository data.
            listElements.addAll(mapToListElements(entry.value))
        }

        return listElements
    }

    suspend fun mapListElements(logEntries: List<LogEntry>): List<ListElement> {
        // groupBy keeps keys in order of first appearance, so sections follow the input order, not
        // sorted day order.
        val itemsPerDay = logEntries.groupBy { entry ->
            entry.dayWithCurrentTimeZone
        }
        return mapToListWithHeaders(itemsPerDay)
    }
}

val LogEntry.dayWithCurrentTimeZone: ZonedDateTime
    get() = dateTime
        .toInstant()
        .withCurrentTimeZone
        .truncatedTo(ChronoUnit.DAYS)
