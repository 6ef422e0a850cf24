/*
 * Runs a query chain built by the caller as a suspend call and returns the matching entries.
 */
package com.meldalio.logbook.common.logentry.core

interface LogEntrySearchRepository {

	suspend fun execute(block: (LogEntrySearchQuery) -> LogEntrySearchQuery): List<LogEntry>

}
