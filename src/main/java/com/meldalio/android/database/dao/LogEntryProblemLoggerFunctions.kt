/*
 * Routes log-entry checks to one lazily created LogEntryProblemLogger that every caller shares.
 * Loading and saving checks go through investigate. A null pointer while getting the date
 * representation goes through logProblemOnce.
 */
@file:JvmName("LogEntryProblemLoggerKt")

package com.meldalio.android.database.dao

import com.meldalio.android.database.dao.Case.LOADING
import com.meldalio.android.database.dao.Case.NPE_ON_GET_DATE_REPRESENTATION
import com.meldalio.android.database.dao.Case.SAVING
import com.meldalio.android.domain.LogEntry

private val logEntryProblemLogger by lazy { LogEntryProblemLogger() }

fun examineLoadedLogEntry(logEntry: LogEntry) {

    logEntryProblemLogger.investigate(logEntry, LOADING)
}

fun examineSavedLogEntry(logEntry: LogEntry) {

    logEntryProblemLogger.investigate(logEntry, SAVING)
}

internal fun notifyNpeOnGetDateRepresentation(logEntry: LogEntry) {

    logEntryProblemLogger.logProblemOnce(logEntry, NPE_ON_GET_DATE_REPRESENTATION)
}
