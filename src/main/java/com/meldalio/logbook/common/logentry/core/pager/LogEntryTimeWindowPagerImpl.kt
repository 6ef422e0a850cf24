/*
 * Loads log entries in ascending order for a window that runs from a shared start instant up to
 * the current time. pagedFrom sets that start and re-queries the repository on every refresh
 * signal. addPageFrom moves the start further back and returns only the newly covered span.
 * pagedFrom must run before addPageFrom, because the start is lateinit and reading it first
 * throws.
 */
package com.meldalio.logbook.common.logentry.core.pager

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class LogEntryTimeWindowPagerImpl(
    private val repo: LogEntryRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : EntryTimeWindowPager {
    /**
     * Earliest instant loaded so far; the flow's query reads it on each refresh, so earlier pages
     * show up in later emissions.
     */
    private lateinit var previousFrom: Instant

    override suspend fun addPageFrom(previousFrom: Instant): List<ReadonlyEntry> {
        // Only pages further back than the current window start load entries; the window start moves back with them.
        if (previousFrom < this.previousFrom) {
            // The old start becomes the upper bound: with a window from 10:00, a page from 9:00
            // loads 9:00–10:00, and later refreshes then query from 9:00.
            val to = this.previousFrom
            this.previousFrom = previousFrom
            return repo
                .getEntriesBetween(previousFrom, to, SortOrder.ASCENDING)
                .map { it.asReadonlyEntry(enabledFeatureProvider) }
        }
        return listOf()
    }

    override fun pagedFrom(startFrom: Instant): Flow<List<ReadonlyEntry>> {
        // A second call resets the start for flows returned earlier too, since they read this
        // field.
        this.previousFrom = startFrom
        return repo.refreshFlow
            .map { repo.getEntriesBetween(this.previousFrom, CurrentTime.getNowInstant(), SortOrder.ASCENDING) }
            .map { it.map { it.asReadonlyEntry(enabledFeatureProvider) } }
            .flowOn(dispatcherProvider.io)
    }
}
