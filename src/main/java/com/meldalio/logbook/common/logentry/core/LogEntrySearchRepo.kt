package com.meldalio.logbook.common.logentry.core

interface LogEntrySearchRepo<LogEntryQueryType, NutritionTagQueryType, TagQueryType> {

	/**
	 * The lambda gets the entry query builder and factories for the other two and returns the entry query that is run.
	 */
	fun getEntriesWithSearchQuery(
		query: (LogEntryQueryType,
			() -> NutritionTagQueryType,
			() -> TagQueryType) -> LogEntryQueryType
	): List<LogEntry>
}
