/*
 * Sends all three cases through one lazily created logger, so duplicate suppression is shared
 * across them. Loading and saving are reported only when a date is null; the null-pointer notice
 * is always reported.
 */
@file:JvmName("LogEntryProblemLoggerKt")

package com.meldalio.android.database.dao

import com.meldalio.android.domain.LogEntry

private val logEntryProblemLogger: LogEntryProblemLogger by lazy { LogEntryProblemLogger() }

internal fun examineLoadedLogEntry(logEntry: LogEntry) {
	logEntryProblemLogger.investigate(logEntry, Case.LOADING)
}

internal fun examineSavedLogEntry(logEntry: LogEntry) {
	logEntryProblemLogger.investigate(logEntry, Case.SAVING)
}

internal fun notifyNpeOnGetDateRepresentation(logEntry: LogEntry) {
	logEntryProblemLogger.logProblemOnce(logEntry, Case.NPE_ON_GET_DATE_REPRESENTATION)
}
