/*
 * Contract for block paging of log entries; pagedList caches up to MAX_PAGE_COUNT pages, which is
 * 3, unless told otherwise.
 */
package com.meldalio.logbook.common.logentry.core

import kotlinx.coroutines.flow.Flow

interface LogEntryBlockPager {
    fun pagedList(pageSize: Int, maxCachedPages: Int = MAX_PAGE_COUNT): Flow<List<LogEntry>>
    fun endOfPagingReached(direction: LoadDirection): Boolean
    suspend fun addPage(direction: LoadDirection): Boolean
    suspend fun reset(): Boolean

    enum class LoadDirection {
        AFTER,
        BEFORE
    }
}
