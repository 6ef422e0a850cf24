package com.meldalio.logbook.common.logentry.core

interface LogEntrySearchRepo<LogEntryQueryType, NutritionTagQueryType, TagQueryType> {

	/**
	 * The lambda gets the three query builders and returns the entry query that is run.
	 */
	fun getEntriesWithSearchQuery(
		query: (LogEntryQueryType,
			NutritionTagQueryType,
			TagQueryType) -> LogEntryQueryType
	): List<LogEntry>
}
