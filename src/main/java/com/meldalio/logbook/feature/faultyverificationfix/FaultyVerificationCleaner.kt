/*
 * Finds and repairs verification dates stored in milliseconds where seconds are expected.
 * investigate() scans the raw verification table for dates at or past the future cutoff and
 * collects them in FaultyVerificationDateStats. Its log entry ids can then be passed to fix(),
 * which reloads each entry through the DAO inside its own transaction. Each in-range date is
 * divided by 1000, and the entry gets a recomputed CRC and is saved.
 */
package com.meldalio.logbook.feature.faultyverificationfix

import com.j256.ormlite.dao.ObjectCache
import com.j256.ormlite.misc.TransactionManager
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.logbook.common.verification.crc.CrcCalculator
import java.util.Locale
import kotlin.io.use

class FaultyVerificationCleaner(
    private val dataService: DataService,
    logEntryCrcCalculator: CrcCalculator<in LogEntry>
) {
    /**
     * Narrowed so compute(logEntry) type-checks; a calculator that accepts a supertype of LogEntry
     * also accepts a LogEntry.
     */
    private val logEntryCrcCalculator: CrcCalculator<LogEntry> = logEntryCrcCalculator as CrcCalculator<LogEntry>

    fun investigate(): FaultyVerificationDateStats {
        // The bound parameter is formatted with Locale.ROOT, so the digits do not depend on the
        // device locale.
        val sqDatabase = dataService.readableDatabase

        // Source date is in Seconds
        return sqDatabase.rawQuery(
            "SELECT logentry_id, date FROM logentry_verifications WHERE date >= ?",
            arrayOf(java.lang.String.format(Locale.ROOT, "%d", DATE_INVALID_FUTURE_EPOCH_SECONDS))
        ).use {
            val stats = FaultyVerificationDateStats()
            while (it.moveToNext()) {
                val logEntryId = it.getString(0)
                val verificationDate = it.getLong(1)
                stats.add(logEntryId, verificationDate)
            }
            stats
        }
    }

    fun fix(logEntryIds: Set<String>): Int {
        var fixedVerifications = 0
        // The cache is disabled so queryForId reads each row from the database instead of
        // returning a cached object. The finally block restores a default cache even if a
        // transaction throws.
        dataService.logEntriesDao.setObjectCache(null as ObjectCache?)
        try {
            for (logEntryId in logEntryIds) {
                // One transaction per entry: a failure rolls back only that entry and aborts the
                // loop, while earlier entries stay committed.
                dataService.logEntriesDao.also { TransactionManager.callInTransaction(it.connectionSource) {
                    val logEntry = dataService.logEntriesDao.queryForId(logEntryId)
                    // Ids with no matching row are tracked and skipped, not counted.
                    if (logEntry == null) {
                        Track.verificationWithNullLogEntry()
                    } else {
                        fixedVerifications += fixLogEntry(logEntry)
                    }
                } }
            }
        } finally {
            dataService.logEntriesDao.createDefaultCache()
        }
        return fixedVerifications
    }

    private fun fixLogEntry(logEntry: LogEntry): Int {
        var fixedVerifications = 0
        var dirty = false

        logEntry.verifications = logEntry.verifications.toList() // force initialization
        for (verification in logEntry.verifications) {
            val verificationDate = verification.date
            if (verificationDate == null) {
                Track.verificationWithNullDate()
            } else {
                // Only dates in [start, limit) are treated as milliseconds. For example,
                // 1623196800000 becomes 1623196800, while dates already in seconds fall below the
                // start and are left alone.
                if (DATE_PROBLEM_START_EPOCH_MILLIS <= verificationDate && DATE_PROBLEM_LIMIT_EPOCH_MILLIS > verificationDate) {
                    verification.setDate(verificationDate / 1000)
                    fixedVerifications++
                    dirty = true
                }
            }
        }

        // The CRC is recomputed after the dates change so the stored checksum matches the saved
        // entry; unchanged entries are not rewritten.
        if (dirty) {
            logEntry.crc = logEntryCrcCalculator.compute(logEntry)
            dataService.logEntriesDao.saveLogEntryFromLocal(logEntry)
        }

        return fixedVerifications
    }

    companion object {
        // 2022-01-01 00:00:00
        const val DATE_INVALID_FUTURE_EPOCH_SECONDS = 1640995200L

        // only handle entries from 2021-06-09 00:00:00
        const val DATE_PROBLEM_START_EPOCH_MILLIS = 1623196800000L
        /**
         * 1640995200000, so the millisecond range ends at the same cutoff the query uses in
         * seconds.
         */
        const val DATE_PROBLEM_LIMIT_EPOCH_MILLIS = DATE_INVALID_FUTURE_EPOCH_SECONDS * 1000
    }
}
