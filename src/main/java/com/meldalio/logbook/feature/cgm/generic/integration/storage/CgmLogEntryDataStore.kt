/*
 * Exposes log book entries to the CGM side as typed LogEntry records. getEntries observes entries
 * since the given time, expands each into records for the data it holds and keeps only the
 * requested types. observeEntry is handed straight to DawnLogEntryObserver.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.hasBolus
import com.meldalio.logbook.common.logentry.core.dawn.hasCarbs
import com.meldalio.logbook.common.logentry.core.dawn.hasPenBasalInjection
import com.meldalio.logbook.common.logentry.core.dawn.hasTempBasal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.OffsetDateTime
import java.time.ZonedDateTime

class CgmLogEntryDataStore(
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val dawnLogEntryObserver: DawnLogEntryObserver,
) : LogEntryDataStore() {

    // One log entry can yield several CGM entries, one per contained data type
    private fun mapToCgmTypes(entry: ReadonlyEntry): List<LogEntry> {
        // Records come out in the order bolus, basal, carbs, all stamped with the entry's own
        // time; an entry with none of these yields an empty list.
        val cgmEntries = ArrayList<LogEntry>()
        if (entry.hasBolus) {
            cgmEntries.add(LogEntry(DataType.INSULIN_BOLUS, entry.dateTime.value))
        }
        // Temp basal and pen basal injection share one INSULIN_BASAL record, so an entry with both
        // still yields only one.
        if (entry.hasTempBasal || entry.hasPenBasalInjection) {
            cgmEntries.add(LogEntry(DataType.INSULIN_BASAL, entry.dateTime.value))
        }
        if (entry.hasCarbs) {
            cgmEntries.add(LogEntry(DataType.CARBS, entry.dateTime.value))
        }
        return cgmEntries
    }

    override fun getEntries(
        since: ZonedDateTime,
        vararg types: DataType
    ): Flow<List<LogEntry>> {
        return readonlyEntryRepo
            .entriesSince(since.toInstant())
            .map { entries ->
                entries.flatMap { mapToCgmTypes(it) }
            }
            .map { entries ->
                entries.filter { types.contains(it.type) }
            }
    }

    override fun observeEntry(
        ids: List<String>,
        requestedFields: List<LogEntryFieldRequest>,
        time: OffsetDateTime?
    ) = dawnLogEntryObserver.observeEntry(ids, requestedFields, time)
}
