/*
 * Adapts the app's log entries to the basal-event merge contract. Reads keep only entries with
 * both temporary basal percentage and duration set, converted via toBasalEventMergeLogEntry. Saves
 * update the entry matching the incoming id or create a new one, persist it, then read it back
 * bypassing the cache to confirm it matches. Observers are notified once per batch.
 */
package com.meldalio.android.merge

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.util.replaceVerificationReferenceRecord
import com.meldalio.logbook.common.merge.basalevent.BasalEventDataService
import com.meldalio.logbook.common.merge.basalevent.BasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.basalevent.asString
import java.time.OffsetDateTime
import javax.inject.Inject

internal class DefaultBasalEventDataService @Inject constructor(
    private val logEntryDao: LogEntryDao,
    private val persistenceService: LogEntryPersistenceService
) : BasalEventDataService {
    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime
    ) =
        logEntryDao.getLogEntriesBetween(start.toInstant(), end.toInstant(), true, LogEntry.DATE_OF_ENTRY)
            .filter {
                // Only entries carrying both temp basal fields count as basal events.
                it.pumpTemporaryBasalPercentage != null && it.pumpTemporaryBasalDuration != null
            }
            .map { it.toBasalEventMergeLogEntry() }

    override suspend fun getInsulinEntry(id: String): BasalEventMergeLogEntry? =
        logEntryDao.getSingle(id)
            ?.takeIf { it.pumpTemporaryBasalPercentage != null && it.pumpTemporaryBasalDuration != null }
            ?.toBasalEventMergeLogEntry()

    override suspend fun saveInsulinEntries(entries: List<BasalEventMergeLogEntry>): Boolean {
        var success = true
        // An id with no stored row falls through to a new entry, which updateFrom still gives the
        // incoming id.
        entries.forEach { basalEventMergeEntry ->

            val logEntry = basalEventMergeEntry.id
                ?.let { logEntryDao.queryForId(it.value) }
                ?.updateFrom(basalEventMergeEntry)
                ?: LogEntry.newLogEntry().updateFrom(basalEventMergeEntry)

            persistenceService.saveEntry(logEntry)

            // Prepare return value: drop the cached instance so the entry is read back from the database
            logEntryDao.objectCache.remove(LogEntry::class.java, logEntry.id)
            val newLogEntry = logEntryDao.queryForId(logEntry.id)?.
            toBasalEventMergeLogEntry()

            // id and times are taken from the read-back entry, so only the other fields are
            // compared; if nothing was read back, newLogEntry is null and the check fails.
            val expectedResult = basalEventMergeEntry.copy(
                id = newLogEntry?.id,
                dateTime = newLogEntry?.dateTime ?: basalEventMergeEntry.dateTime,
                startTime = newLogEntry?.startTime ?: basalEventMergeEntry.startTime,
            )

            // One mismatch makes the result false, but later entries are still saved.
            success = success && expectedResult == newLogEntry
        }

        logEntryDao.notifyObservers(true)
        return success
    }

    private fun LogEntry.updateFrom(basalEventMergeEntry: BasalEventMergeLogEntry) = apply {
        basalEventMergeEntry.id?.value?.let { id = it }
        // startTime wins when present; both times are read back from this one field.
        dateWithOffset = basalEventMergeEntry.startTime ?: basalEventMergeEntry.dateTime
        // Stored as whole seconds, e.g. 90 minutes becomes 5400.
        pumpTemporaryBasalDuration = basalEventMergeEntry.duration.seconds.toInt()
        pumpTemporaryBasalPercentage = basalEventMergeEntry.factor.asBasalPercentage()
        // requireNotNull throws if the entry has no record reference.
        replaceVerificationReferenceRecord(
            basalEventMergeEntry.createVerification(
                "pumpTemporaryBasalPercentage",
                requireNotNull(basalEventMergeEntry.recordReference).asString()
            )
        )
    }
}
