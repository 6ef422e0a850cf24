/*
 * Loads log entries matching a filter, one page at a time, as given by offset and limit.
 */
package com.meldalio.logbook.feature.search.domain

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.feature.search.model.Filter

interface DataRepository {
    suspend fun load(filter: Filter, offset: Long, limit: Long): List<LogEntry>
}
