/*
 * Reports log entries that have a null date to non-fatal crash logging. Each report carries the
 * case and the entry's id, flags and date fields. Identical messages are reported only once per
 * logger instance.
 */
package com.meldalio.android.database.dao

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.monitoring.log.Log

/**
 * This is a special log for collecting cases where a [LogEntry] is invalid, i.e. one of the dates is null.
 */
internal class LogEntryProblemLogger {

	/**
	 * Holds full message texts. Entries are never removed, so one message is reported at most once
	 * for the life of this instance.
	 */
	private val alreadyLoggedMessages = HashSet<String>()

	private fun createLogMessage(logEntry: LogEntry, case: Case): String {
		val logEntryMap = getRelevantLogEntryDataMap(logEntry)
		return "Log entry problem caught!\n\nCase: $case\n\nLogEntry:\n$logEntryMap"
	}

	/**
	 * The message embeds these values, so two entries differing in any of these fields yield
	 * distinct messages and are both reported.
	 */
	private fun getRelevantLogEntryDataMap(logEntry: LogEntry): Map<String, Any?> {
		return mapOf(
			"id" to logEntry.id,
			"isDateSetManually" to logEntry.isDateSetManually,
			"hasVerifiedDateOfEntry" to logEntry.isAttributeVerified(VerificationAttribute.DATETIME),
			"dateOfEntry" to logEntry.dateOfEntry,
			"dateOfEntryLocal" to logEntry.dateOfEntryLocal,
			"dateOfEntryUtcOffsetSeconds" to logEntry.dateOfEntryUtcOffsetSeconds,
		)
	}

	/**
	 * True when any one of the three date fields is null.
	 */
	private fun isAnyDateNull(logEntry: LogEntry): Boolean {
		return logEntry.dateOfEntry == null
				|| logEntry.dateOfEntryLocal == null
				|| logEntry.dateOfEntryUtcOffsetSeconds == null
	}

	private fun logProblem(message: String) {
		// The message is wrapped in a LogEntryProblem so it can be passed as a Throwable.
		Log.logNonFatalCrash(LogEntryProblem(message))
	}

	internal fun investigate(logEntry: LogEntry, case: Case) {
		if (isAnyDateNull(logEntry)) {
			logProblemOnce(logEntry, case)
		}
	}

	/**
	 * Skips the null-date check. A message is recorded before it is sent, so a repeat is dropped
	 * even if sending it fails.
	 */
	internal fun logProblemOnce(logEntry: LogEntry, case: Case) {
		val logMessage = createLogMessage(logEntry, case)
		if (alreadyLoggedMessages.contains(logMessage)) {
			return
		}
		alreadyLoggedMessages.add(logMessage)
		logProblem(logMessage)
	}

	/**
	 * Exists only to carry the message as a Throwable.
	 */
	class LogEntryProblem(message: String) : Throwable(message)
}
