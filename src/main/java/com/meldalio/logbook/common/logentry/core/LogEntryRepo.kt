/*
 * Storage contract for log entries: synchronous lookups, deletion and paging, plus Flow-based
 * views that re-read entries on refresh, alongside forceRefresh and refreshFlow.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.logbook.common.device.api.DeviceModel
import kotlinx.coroutines.flow.Flow
import java.time.Instant

interface LogEntryRepo {

	fun getLogEntryById(id: String): LogEntry?

	fun getVerifiedEntries(
		verifiedBySource: DeviceModel,
		limit: Int,
	): List<LogEntry>

	fun getVerifiedEntriesPreviousTo(
		logEntry: LogEntry,
		verifiedBySourceId: String,
		limit: Int,
	): List<LogEntry>

	/**
	 * Returns a Boolean. The default predicate accepts every entry, and notification is on by
	 * default.
	 */
	fun deleteEntry(
		id: String,
		shouldNotify: Boolean = true,
		predicate: (LogEntry) -> Boolean = { true },
	): Boolean

	/**
	 * These flows re-read the entries on every refresh.
	 */
	fun since(from: Instant): Flow<List<LogEntry>>
	fun between(from: Instant, to: Instant): Flow<List<LogEntry>>
	fun logEntryById(id: String): Flow<LogEntry?>
	fun logEntryByIdSynchronized(id: String): Flow<LogEntry?>

	fun getEntriesBetween(
		from: Instant,
		to: Instant,
		sortOrder: SortOrder = SortOrder.ASCENDING,
	): List<LogEntry>

	fun getEntriesWithTempBasal(
		from: Instant,
		to: Instant,
	): List<LogEntry>

	suspend fun getLogEntriesWithLocation(): List<LogEntry>

	fun getAll(sortOrder: SortOrder): List<LogEntry>

	fun getEntriesAtPage(
		page: Int,
		pageSize: Int,
	): List<LogEntry>

	/**
	 * Selects pen entries by import state and creation time, in ascending order by default.
	 */
	fun getPenEntriesImportedIncompleteAndCreatedBetween(
		from: Instant,
		to: Instant,
		sortOrder: SortOrder = SortOrder.ASCENDING,
	): List<LogEntry>

	fun forceRefresh()

	val refreshFlow: Flow<Unit>

	companion object {
		const val LOAD_AHEAD_ITEMS = 15
		const val MAX_ITEMS_PER_PAGE = 50
	}
}
