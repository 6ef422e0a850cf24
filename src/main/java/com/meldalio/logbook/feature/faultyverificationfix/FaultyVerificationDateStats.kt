/*
 * Sorts each verification date found by investigate() into ranges set by the cleaner's constants
 * and records each distinct log entry id. The id set is what fix() takes; the counters appear only
 * through toString().
 */
package com.meldalio.logbook.feature.faultyverificationfix

import com.meldalio.logbook.feature.faultyverificationfix.FaultyVerificationCleaner.Companion.DATE_INVALID_FUTURE_EPOCH_SECONDS
import com.meldalio.logbook.feature.faultyverificationfix.FaultyVerificationCleaner.Companion.DATE_PROBLEM_LIMIT_EPOCH_MILLIS
import com.meldalio.logbook.feature.faultyverificationfix.FaultyVerificationCleaner.Companion.DATE_PROBLEM_START_EPOCH_MILLIS

class FaultyVerificationDateStats {

    /**
     * A set, so an entry with several faulty verifications counts once in logEntries.
     */
    private val logEntryIds = HashSet<String>()
    private var faultyVerificationsFuture = 0
    private var faultyVerificationsInMillisRange = 0
    private var faultyVerificationsPostMillis = 0

    /**
     * Returns the live set, not a copy, so later add() calls show through it.
     */
    fun getLogEntryIdsWithFaultyVerificationDates(): Set<String> {
        return logEntryIds
    }

    fun add(logEntryId: String, verificationDate: Long) {
        logEntryIds.add(logEntryId)

        // Examples: 1640995200 counts as future, 1623196800000 counts as millis, and 1640995200000
        // or above counts as postMillis. Negative dates match no range and also land in
        // postMillis.
        when {
            (0 <= verificationDate && DATE_INVALID_FUTURE_EPOCH_SECONDS > verificationDate) ->
                // We should never get here..
                Track.queryErrorValidDate()

            (DATE_INVALID_FUTURE_EPOCH_SECONDS <= verificationDate && DATE_PROBLEM_START_EPOCH_MILLIS > verificationDate) ->
                faultyVerificationsFuture++

            (DATE_PROBLEM_START_EPOCH_MILLIS <= verificationDate && DATE_PROBLEM_LIMIT_EPOCH_MILLIS > verificationDate) ->
                faultyVerificationsInMillisRange++

            else ->
                faultyVerificationsPostMillis++
        }
    }

    override fun toString() =
        "logEntries=${logEntryIds.size}, " +
            "future=${faultyVerificationsFuture}, " +
            "millis=${faultyVerificationsInMillisRange}, " +
            "postMillis=${faultyVerificationsPostMillis}"
}
