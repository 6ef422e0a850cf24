/*
 * Turns a flat list of read-only log entries into list elements grouped by local calendar day,
 * newest day first, with each day preceded by a section header. Entries are bucketed by date in
 * the current clock's zone. Step measurements for the whole span of days are fetched in one call.
 * Each day then yields its header followed by its converted entries.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertReadonlyEntryListToSectionHeaderUseCase
import com.meldalio.time.core.CurrentTime
import java.time.LocalDate
import java.time.ZonedDateTime

class ReadonlyEntryListItemConverter(
    private val convertToSectionHeader: ConvertReadonlyEntryListToSectionHeaderUseCase,
    private val readonlyEntryListConverter: ReadonlyEntryListConverter,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val stepRepo: StepRepo,
) {
    suspend fun mapListElements(readonlyEntries: List<ReadonlyEntry>): List<ListElement> {
        val clock = CurrentTime.getClock()
        val zone = clock.getZone()

        // Keys are start-of-day times in the clock's zone, sorted descending, so an entry at 23:30
        // local time falls on that local date even where UTC has already moved to the next day.
        val mapOfEntriesPerDay = readonlyEntries
            .groupBy {
                it.dateTime.value.withZoneSameInstant(zone).toLocalDate()
            }.mapKeys {
                it.key.atStartOfDay(zone)
            }.toSortedMap(compareByDescending { it })

        val days = mapOfEntriesPerDay.keys
        // Empty input returns an empty list before any repository is queried.
        val mostRecentDay = days.firstOrNull() ?: return emptyList()

        // The range runs from the start of the oldest day to the start of the day after the
        // newest, so one query covers every day, keyed by local date in the same zone.
        val mapOfStepsPerDay = stepRepo.getBetweenGrouped(
            days.last().toInstant(),
            days.first().plusDays(1).toInstant(),
        ) { it.withZoneSameInstant(zone).toLocalDate() }

        return mapToListWithHeaders(
            mapOfEntriesPerDay, mostRecentDay, mapOfStepsPerDay
        )
    }

    private suspend fun mapToListWithHeaders(
        mapOfEntriesPerDay: Map<ZonedDateTime, List<ReadonlyEntry>>,
        mostRecentDay: ZonedDateTime,
        mapOfStepsPerDay: Map<LocalDate, List<StepMeasurement>>?,
    ): List<ListElement> {

        val listOfListElements = mutableListOf<ListElement>()
        mapOfEntriesPerDay.forEach { (day, entries) ->
            val actualEntries = if (day == mostRecentDay) {
                // The header of the most recent day is built from entries reloaded from the repository.
                readonlyEntryRepo.getEntriesBetween(
                    from = day.toInstant(),
                    to = day.plusDays(1).toInstant(),
                    includeDeleted = true
                )
            } else {
                entries
            }
            // A null map passes null to the header converter, while a day absent from a non-null
            // map passes an empty list.
            val stepsForDay = mapOfStepsPerDay?.let {
                it[day.toLocalDate()].orEmpty()
            }

            val header = convertToSectionHeader(day, actualEntries, stepsForDay)

            listOfListElements.add(header)
            // Rows always come from the input entries, even on the most recent day whose header
            // used reloaded ones.
            val convertedEntries = entries.map { readonlyEntryListConverter.fromReadonlyEntry(it) }
            listOfListElements.addAll(convertedEntries)
        }

        return listOfListElements.toList()
    }
}
