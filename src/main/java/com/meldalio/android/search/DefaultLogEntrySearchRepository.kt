/*
 * Adapts an ORMLite-backed search repository to LogEntrySearchRepository. The caller's query block
 * runs against a SearchQuery that wraps the three builders the repository supplies, and the filled
 * log entry builder is handed back for execution.
 */
package com.meldalio.android.search

import com.j256.ormlite.stmt.QueryBuilder
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryNutritionalConstituent
import com.meldalio.android.domain.Tag
import com.meldalio.logbook.common.logentry.core.LogEntrySearchQuery
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepo
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepository

class DefaultLogEntrySearchRepository(
    private val logEntrySearchRepo: LogEntrySearchRepo<QueryBuilder<LogEntry, String>, QueryBuilder<LogEntryNutritionalConstituent, Int>, QueryBuilder<Tag, Int>>,
) : LogEntrySearchRepository {

    /**
     * Both branches return the same builder object, because SearchQuery stores logEntryQB and
     * mutates it in place.
     */
    override suspend fun execute(block: LogEntrySearchQuery.() -> LogEntrySearchQuery): List<com.meldalio.logbook.common.logentry.core.LogEntry> =
        logEntrySearchRepo.getEntriesWithSearchQuery { logEntryQB, nutritionTagQBFactory, tagQBFactory ->
            when (val query = SearchQuery(logEntryQB, nutritionTagQBFactory, tagQBFactory).block()) {
                is SearchQuery -> query.logEntryQueryBuilder
                else -> logEntryQB
            }
        }
}
