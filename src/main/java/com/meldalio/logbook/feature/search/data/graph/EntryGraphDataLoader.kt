/*
 * Attaches to each log entry row the readonly entries and CGM readings that fall in a time window
 * around it. Both repositories are queried once for the span covering every row's window, then the
 * results are filtered in memory per row, so the query count does not grow with the list.
 */
package com.meldalio.logbook.feature.search.data.graph

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.ui.component.logentrylist.EntryGraphData
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import java.time.Duration

class EntryGraphDataLoader(
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val cgmRepo: CgmRepo,
) {

    suspend fun attachTo(
        list: List<ListElement>,
        durationBefore: Duration,
        durationAfter: Duration,
    ): List<ListElement> {
        // Only log entry rows carry an instant and get graph data; other elements pass through
        // unchanged. With no log entries the input list is returned and neither repository is
        // queried.
        val instants = list.mapNotNull { (it as? ListElement.LogEntry)?.instant }
        if (instants.isEmpty()) return list

        // Example: rows at 10:00 and 14:00, with one hour before and two after, give a fetch range
        // of 09:00 to 16:00.
        val start = instants.min().minus(durationBefore)
        val end = instants.max().plus(durationAfter)

        val readonlyEntries = readonlyEntryRepo.getEntriesBetween(start, end)
        val cgmEntries = cgmRepo.getBetween(start, end)

        return list.map {
            when (it) {
                is ListElement.LogEntry -> {
                    // Each row's own window; for the 10:00 row above it is 09:00 to 12:00, with
                    // both ends inclusive.
                    val alertsStart = it.instant.minus(durationBefore)
                    val alertsEnd = it.instant.plus(durationAfter)

                    val readonlyEntriesWithin = readonlyEntries.filter { entry ->
                        entry.dateTime.value.toInstant() in (alertsStart..alertsEnd)
                    }

                    val cgmEntriesWithin = cgmEntries.filter { cgmEntry ->
                        cgmEntry.dateTime.toInstant() in (alertsStart..alertsEnd)
                    }

                    it.copy(
                        graphData = EntryGraphData(
                            entries = readonlyEntriesWithin,
                            cgmEntries = cgmEntriesWithin,
                        ),
                    )
                }
                else -> it
            }
        }
    }
}
