/*
 * Contract for reading log entries in time windows, both as a stream and as extra pages.
 */
package com.meldalio.logbook.common.logentry.core

import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface LogEntryTimeWindowPager {

    fun addPageFrom(from: Instant): List<LogEntry>

    fun pagedFrom(startFrom: Instant): Flow<List<LogEntry>>
}
