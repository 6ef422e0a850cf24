/*
 * Checks whether a log entry's bolus input may still be delivered. validate runs its checks in a
 * fixed order and returns the first failure. The age check comes first and needs no stored data.
 * historySync.syncAll then runs, and only after it come the search for other bolus entries logged
 * since this one and the check of whether the stored copy has gained an injection id. Both data
 * checks run on the IO dispatcher.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.entity.boluscalculator.recommendation.BloodGlucoseValueTooOldException
import com.meldalio.entity.boluscalculator.recommendation.InputTooOldException
import com.meldalio.entity.boluscalculator.recommendation.NewerDataAvailableException
import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.LogEntryAlreadyMergedException
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.logbook.common.logentry.core.hasBolus
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputValidator
import com.meldalio.pumpcontrol.common.bolusinput.ValidationResult
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.withContext
import java.sql.SQLException

internal class BolusInputValidatorImpl(
    private val entry: ReadonlyEntry,
    private val historySync: HistorySync,
    private val logEntryRepo: LogEntryRepo,
    private val logEntryDao: LogEntryDao,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : BolusInputValidator {
    /**
     * Returns a freshly read copy of the entry, or null when the id is not a log entry id, when no
     * row exists, or when the query throws SQLException; the exception is logged as a non-fatal
     * crash.
     */
    private fun getUpToDateEntry(): ReadonlyEntry? {
        val entryIdString = entry.id.asLogEntryId() ?: return null
        return try {
            // Bypass the object cache so the entry is read from the database
            logEntryDao.objectCache.remove(LogEntry::class.java, entryIdString)
            val entryFromDb = logEntryDao.queryForId(entryIdString) ?: return null
            // Evicting again after the query means this lookup leaves no cached object behind for
            // the id.
            logEntryDao.objectCache.remove(LogEntry::class.java, entryIdString)
            entryFromDb.toEntityLogEntry().asReadonlyEntry(enabledFeatureProvider)
        } catch (e: SQLException) {
            Log.logNonFatalCrash("error while querying for log entry: ${e.message}")
            null
        }
    }

    /**
     * Looks for other bolus entries between this entry's time and now, excluding the entry itself.
     * Example: an entry at 10:00 and another bolus logged at 10:05, checked at 10:07, gives true.
     * Returns false when the entry has no log entry id.
     */
    private suspend fun hasNewerBolusLogEntries() = withContext(dispatcherProvider.io) {
        val entryIdString = entry.id.asLogEntryId() ?: return@withContext false
        val entriesAfterEntryForSelectedDay = logEntryRepo.getEntriesBetween(
            from = entry.dateTime.value.toInstant(),
            to = CurrentTime.getNowInstant(),
            sortOrder = SortOrder.ASCENDING
        ).filter { it.hasBolus }.filter { it.id != entryIdString }
        return@withContext entriesAfterEntryForSelectedDay.isNotEmpty()
    }

    /**
     * Subtracts 900 seconds from now; an entry exactly 15 minutes old is not before that point and
     * so is not too old.
     */
    private fun isLogEntryOlderThanFifteenMins(): Boolean {
        val fifteenMinutesAgo = CurrentTime.getNowInstant().minusSeconds(FIFTEEN_MINUTES_IN_SECONDS)
        return entry.dateTime.value.toInstant().isBefore(fifteenMinutesAgo)
    }

    /**
     * Only an entry without a local injection id is looked up in the database. An entry that
     * already has one, or whose stored copy cannot be read, gives false.
     */
    private suspend fun wasLogEntryMergedInBackground() = withContext(dispatcherProvider.io) {
        if (entry.injectionId == null) {
            // An injection id on the stored entry means it was merged in the background
            getUpToDateEntry()?.injectionId != null
        } else {
            false
        }
    }

    override suspend fun validate(): ValidationResult {
        // The failure type depends on the entry: without a blood glucose value the whole input is
        // reported too old, and with one the glucose value is.
        if (isLogEntryOlderThanFifteenMins()) {
            return if (entry.bloodGlucose == null) {
                ValidationResult.Failure(InputTooOldException("Log Entry is older than 15 minutes"))
            } else {
                ValidationResult.Failure(BloodGlucoseValueTooOldException("Blood glucose value is older than 15 minutes"))
            }
        }

        historySync.syncAll()

        // Newer boluses block delivery only for entries with bolus calculator output. The
        // repository query still runs for every entry, because it is evaluated before the output
        // check.
        if (hasNewerBolusLogEntries() && entry.bolusCalculatorOutputExtension != null) {
            return ValidationResult.Failure(NewerDataAvailableException("There are newer bolus entries available"))
        }

        if (wasLogEntryMergedInBackground()) {
            return ValidationResult.Failure(LogEntryAlreadyMergedException("Log Entry was merged in background"))
        }

        return ValidationResult.Success
    }

    companion object {
        /**
         * 15 × 60 = 900 seconds.
         */
        private const val FIFTEEN_MINUTES_IN_SECONDS = 15 * 60L
    }
}
