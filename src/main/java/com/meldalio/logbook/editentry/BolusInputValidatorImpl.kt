/*
 * Checks, right before a bolus goes to the pump, that the log entry it came from is still current.
 * validate runs its checks in a fixed order and returns the first failure. First it checks the
 * entry's age against the clock, then it runs a full history sync. After the sync it looks for
 * other bolus entries created since this one, and it re-reads the entry from the database to see
 * whether a bolus id has appeared. The sync comes before both lookups so they see merged history,
 * and both lookups run in withContext on the provider's io dispatcher.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.entity.boluscalculator.recommendation.BloodGlucoseValueTooOldException
import com.meldalio.entity.boluscalculator.recommendation.InputTooOldException
import com.meldalio.entity.boluscalculator.recommendation.NewerDataAvailableException
import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.LogEntryAlreadyMergedException
import com.meldalio.logbook.common.logentry.core.hasBolus
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputValidator
import com.meldalio.pumpcontrol.common.bolusinput.ValidationResult
import com.meldalio.time.core.CurrentTime

import java.sql.SQLException

import kotlinx.coroutines.withContext

import org.threeten.bp.Instant

class BolusInputValidatorImpl(
    private val logEntry: LogEntry,
    private val historySync: HistorySync,
    private val logEntryRepo: LogEntryRepo,
    private val logEntryDao: LogEntryDao,
    private val dispatcherProvider: DispatcherProvider,
) : BolusInputValidator {

    /**
     * The entry is evicted from the DAO's object cache before the query, so the read is not served
     * from a cached instance, and again afterwards. A SQLException is logged as non-fatal and
     * yields null, which the caller treats as no bolus id.
     */
    private fun getUpToDateLogEntry(): LogEntry? {
        return try {
            logEntryDao.objectCache.remove(LogEntry::class.java, logEntry.id)
            logEntryDao.queryForId(logEntry.id).also {
                logEntryDao.objectCache.remove(LogEntry::class.java, logEntry.id)
            }
        } catch (e: SQLException) {
            Log.logNonFatalCrash("error while querying for log entry: " + e.message)
            null
        }
    }


    /**
     * Searches from this entry's creation time up to now. Any entry with a bolus other than this
     * entry itself counts as newer.
     */
    private suspend fun hasNewerBolusLogEntries(): Boolean = withContext(dispatcherProvider.io) {
        logEntryRepo.getEntriesBetween(
            creationTime = Instant.ofEpochSecond(logEntry.dateOfEntry),
            now = CurrentTime.getNowInstant(),
            order = SortOrder.ASCENDING
        ).filter { it.hasBolus }
            .filter { it.id != logEntry.id }
            .isNotEmpty()
    }

    /**
     * The comparison is strict, so an entry exactly 900 seconds old is not yet too old.
     */
    private fun isLogEntryOlderThanFifteenMins() = Instant.ofEpochSecond(logEntry.dateOfEntry)
        .isBefore(
            CurrentTime.getNowInstant().minusSeconds(FIFTEEN_MINUTES_IN_SECONDS)
        )

    /**
     * Only an entry that started without a bolus id can be detected as merged. It counts as merged
     * when the stored copy has since gained a bolus id.
     */
    private suspend fun wasLogEntryMergedInBackground(): Boolean = withContext(dispatcherProvider.io) {
        val initialBolusId = logEntry.bolusInsulinDeliveryDetailsExtension?.bolusId
        if (initialBolusId == null) {
            val bolusId = getUpToDateLogEntry()?.bolusInsulinDeliveryDetailsExtension?.bolusId
            bolusId != null
        } else false
    }

    override suspend fun validate(): ValidationResult {
        if (isLogEntryOlderThanFifteenMins()) {
            // When the entry has a blood glucose reading, the failure blames that reading's age;
            // otherwise it blames the input itself.
            return if (logEntry.bloodGlucoseMeasurement == null) ValidationResult.Failure(InputTooOldException("Log Entry is older than 15 minutes"))
            else ValidationResult.Failure(BloodGlucoseValueTooOldException("Blood glucose value is older than 15 minutes"))
        }

        historySync.syncAll()
        // Newer bolus entries block delivery only when this entry carries bolus calculator output.
        if (hasNewerBolusLogEntries() && logEntry.bolusCalculatorOutputExtension != null) {
            return ValidationResult.Failure(NewerDataAvailableException("There are newer bolus entries available"))
        }

        if (wasLogEntryMergedInBackground()) {
            return ValidationResult.Failure(LogEntryAlreadyMergedException("Log Entry was merged in background"))
        }

        return ValidationResult.Success
    }

    companion object {
        /**
         * Fifteen minutes is 15 × 60 seconds.
         */
        private const val FIFTEEN_MINUTES_IN_SECONDS = 900L
    }
}
