/*
 * Converts between stored log entries and pump basal-event merge entries. Reads keep only log
 * entries that have both a temporary basal percentage and a duration, then convert them. Each save
 * writes a merge entry into a log entry inside the persistence service's synchronized manual-entry
 * call. It then reads the row back and compares the result with the request. Observers are
 * notified once, after the whole batch.
 */
package com.meldalio.android.merge

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.util.replaceVerificationReferenceRecord
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventDataService
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.pump.basalevent.asString
import java.time.OffsetDateTime

internal class DefaultPumpBasalEventDataService(
    private val logEntryDao: LogEntryDao,
    private val persistenceService: LogEntryPersistenceService,
) : PumpBasalEventDataService {

    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): List<PumpBasalEventMergeLogEntry> {
        // Entries missing either temporary basal field are dropped, so only complete temporary
        // basal records reach the merge layer.
        return logEntryDao.getLogEntriesBetween(
            start.toInstant(),
            end.toInstant(),
            true,
            "date_of_entry",
        )
            .filter { it.pumpTemporaryBasalPercentage != null && it.pumpTemporaryBasalDuration != null }
            .map { it.toBasalInsulinLogEntry() }
    }

    /**
     * Returns null when no entry has this id and also when the entry lacks a temporary basal
     * field.
     */
    override suspend fun getInsulinEntry(id: String): PumpBasalEventMergeLogEntry? =
        logEntryDao.getSingle(id)
            ?.takeIf { it.pumpTemporaryBasalPercentage != null && it.pumpTemporaryBasalDuration != null }
            ?.toBasalInsulinLogEntry()

    /**
     * Returns true only if every entry reads back as requested; a failed entry does not stop later
     * entries from being saved.
     */
    override suspend fun saveInsulinEntries(entries: List<PumpBasalEventMergeLogEntry>): Boolean {
        var allSuccessful = true
        for (entry in entries) {
            val saveResult = persistenceService.synchronizedCallForManualEntry {
                val existingLogEntry = entry.id?.let { logEntryDao.queryForId(it.value) }
                // An entry with an unknown or missing id is created fresh, and updateFrom copies
                // the incoming id onto it when there is one.
                val newLogEntry = existingLogEntry?.updateFrom(entry) ?: LogEntry.newLogEntry().updateFrom(entry)
                saveManualEntry(newLogEntry)
                // Evicting the cached object makes the next query load the row as stored, not the
                // in-memory instance.
                logEntryDao.objectCache.remove(LogEntry::class.java, newLogEntry.id)
                val writtenInsulinEntry = logEntryDao.queryForId(newLogEntry.id)?.toBasalInsulinLogEntry()
                val id = writtenInsulinEntry?.id
                // Reading back sets both dateTime and startTime from one stored timestamp. A
                // request with dateTime 10:00 and startTime 09:55 stores 09:55, so without this it
                // could never match.
                val dateTime = writtenInsulinEntry?.dateTime ?: entry.dateTime
                val startTime = writtenInsulinEntry?.startTime ?: entry.startTime

                // Compare the requested entry with what was actually written.
                val saved = entry.copy(id = id, dateTime = dateTime, startTime = startTime)
                saved == writtenInsulinEntry
            }
            allSuccessful = allSuccessful && saveResult
        }
        // Runs once per batch, even when some saves failed.
        logEntryDao.notifyObservers(true)
        return allSuccessful
    }

    private fun LogEntry.updateFrom(entry: PumpBasalEventMergeLogEntry) = apply {
        entry.id?.value?.let { id = it }
        // Only one timestamp is stored, and startTime takes priority over dateTime.
        dateWithOffset = entry.startTime ?: entry.dateTime
        pumpTemporaryBasalDuration =
            entry.duration.seconds.toInt() // we are fine with rounding down in a weird case like 10170,00000001s here
        // The factor is in hundredths, so a factor of 150 stores 1.5.
        pumpTemporaryBasalPercentage = entry.factor.asBasalPercentage()

        // Throws if the entry has no pump record reference.
        replaceVerificationReferenceRecord(
            entry.createVerification(
                "pumpTemporaryBasalPercentage",
                requireNotNull(entry.pumpRecordReference).asString(),
            ),
        )
    }
}
