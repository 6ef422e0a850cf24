/*
 * Reports data inconsistencies and the outcomes of the investigation, fix and check-up steps as
 * non-fatal crash logs that share one message prefix.
 */
package com.meldalio.logbook.feature.faultyverificationfix

import com.meldalio.monitoring.log.Log

internal object Track {


    fun verificationWithNullLogEntry() {
        Log.logNonFatalCrash("MAD-2917 Database inconsistency: Verification has `null` LogEntry.")
    }

    fun verificationWithNullDate() {
        Log.logNonFatalCrash("MAD-2917 Database inconsistency: Verification has `null` as date.")
    }

    /**
     * The manager calls this only when the stats list at least one faulty log entry id, so empty
     * results are never logged.
     */
    fun investigation(stats: FaultyVerificationDateStats) {
        Log.logNonFatalCrash("MAD-2917 Investigation Report: $stats")
    }

    /**
     * The manager calls this only with a count above zero.
     */
    fun dbFix(fixedVerificationCount: Int) {
        Log.logNonFatalCrash("MAD-2917 DB-Fix Report: fixedVerifications=$fixedVerificationCount")
    }

    fun checkUp(stats: FaultyVerificationDateStats) {
        Log.logNonFatalCrash("MAD-2917 Check-Up Report: $stats")
    }


    fun queryErrorValidDate() {
        Log.logNonFatalCrash("MAD-2917 Database query error: Only invalid dates expected, but valid date was returned.")
    }
}
