/*
 * Wraps the DataService's log entry DAO for lookup, deletion and bulk saving. dumpEntriesToDb
 * first stamps every entry with a CRC from crcCalculator. It then uses one bulk initial insert
 * only when the table is empty and no entry has collections or shallow copies; otherwise it saves
 * entries one by one and checks for coroutine cancellation between saves.
 */
package com.meldalio.android.domain

import com.meldalio.android.database.DataService
import com.meldalio.logbook.common.verification.crc.CrcCalculator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

internal class LogEntryDataAccess(
    private val dataService: DataService,
    private val crcCalculator: CrcCalculator<in LogEntry>,
) {
    fun findEntryByIdOrNull(entryId: String): LogEntry? = dataService.logEntriesDao.getSingle(entryId)
    fun logEntriesDbIsEmpty(): Boolean = dataService.logEntriesDao.countOf() == 0L
    /**
     * This method and markEntriesToDelete differ only in the boolean passed to deleteLogEntries:
     * false here, true there.
     */
    fun deleteEntriesImmediately(entries: List<LogEntry>) {
        dataService.logEntriesDao.deleteLogEntries(entries, false)
    }

    fun markEntriesToDelete(entries: List<LogEntry>) {
        dataService.logEntriesDao.deleteLogEntries(entries, true)
    }

    private fun areCollectionsAndShallowCopiesEmpty(entry: LogEntry): Boolean {
        return entry.areShallowCopiesEmpty() &&
                entry.tags.isNullOrEmpty() &&
                entry.nutritionalConstituents.isNullOrEmpty() &&
                entry.medications.isNullOrEmpty() &&
                entry.mealImages.isNullOrEmpty() &&
                entry.verifications.isNullOrEmpty()
    }

    private fun calculateCrc(logEntries: Collection<LogEntry>) {
        logEntries.forEach {
            it.crc = crcCalculator.compute(it)
        }
    }

    suspend fun dumpEntriesToDb(entries: Collection<LogEntry>, withShallowCopies: Boolean) {
        coroutineScope {
            // CRCs are set on the caller's entries before any branch, so every write path stores
            // entries with a current crc.
            calculateCrc(entries)
            if (logEntriesDbIsEmpty()) {
                // The bulk initial insert is only used when no entry carries collections or shallow copies.
                if (entries.any { !areCollectionsAndShallowCopiesEmpty(it) }) {
                    entries.forEach {
                        // If the scope is cancelled, this throws, so entries saved before the
                        // cancellation stay in the database and the rest are skipped.
                        ensureActive()
                        dataService.logEntriesDao.saveLogEntryFromLocal(it)
                    }
                } else {
                    dataService.logEntriesDao.insertEntriesInitially(entries, dataService)
                }
            } else {
                entries.forEach {
                    ensureActive()
                    // withShallowCopies only matters when the table already has rows; on an empty
                    // table, entries are always saved with shallow copies.
                    if (withShallowCopies) {
                        dataService.logEntriesDao.saveLogEntryFromLocal(it)
                    } else {
                        dataService.logEntriesDao.saveLogEntryWithoutShallowCopies(it)
                    }
                }
            }
        }
    }
}
