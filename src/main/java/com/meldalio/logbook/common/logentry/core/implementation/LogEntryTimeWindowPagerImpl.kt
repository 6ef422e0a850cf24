/*
 * Keeps a movable lower time bound and serves log entries from it up to now. pagedFrom sets the
 * bound and re-queries on each refresh signal. addPageFrom lowers the bound and returns only the
 * newly covered slice, so pagedFrom must run first.
 */
package com.meldalio.logbook.common.logentry.core.implementation

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.LogEntryTimeWindowPager
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class LogEntryTimeWindowPagerImpl(
    internal val repo: LogEntryRepo,
    private val dispatcherProvider: DispatcherProvider,
) : LogEntryTimeWindowPager {

    /**
     * The flow's map reads this on each emission, so a bound lowered by addPageFrom applies to the
     * next refresh.
     */
    private lateinit var previousFrom: Instant

    override fun pagedFrom(startFrom: Instant): Flow<List<LogEntry>> {
        previousFrom = startFrom
        return repo.refreshFlow
            .map { repo.getEntriesBetween(previousFrom, CurrentTime.getNowInstant(), SortOrder.ASCENDING) }
            .flowOn(dispatcherProvider.io)
    }

    override fun addPageFrom(from: Instant): List<LogEntry> {
        return if (from < previousFrom) {
            // Example: with the bound at 10:00, from 09:00 returns entries from 09:00 to 10:00 and
            // moves the bound to 09:00.
            val to = previousFrom.also { previousFrom = from }
            repo.getEntriesBetween(from, to, SortOrder.ASCENDING)
        } else {
            emptyList()
        }
    }
}
