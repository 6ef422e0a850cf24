/*
 * Contract for entry pagers: pagedFrom gives a live flow from a start instant, and addPageFrom
 * fetches one extra page.
 */
package com.meldalio.logbook.common.logentry.core.pager

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface EntryTimeWindowPager {
    suspend fun addPageFrom(previousFrom: Instant): List<ReadonlyEntry>
    fun pagedFrom(startFrom: Instant): Flow<List<ReadonlyEntry>>
}
