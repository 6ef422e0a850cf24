package com.meldalio.logbook.feature.search.domain

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import kotlinx.coroutines.flow.Flow
import java.time.Instant

interface SearchPager {
    fun observe(): Flow<List<ReadonlyEntry>>

    /**
     * Emits whether the search has reached the end of its results.
     */
    fun observeHasReachedEnd(): Flow<Boolean>

    /**
     * Emits whether the currently loaded page has reached its end.
     *
     * Defaults to [observeHasReachedEnd].
     */
    fun observeLoadedPageReachedEnd(): Flow<Boolean> = observeHasReachedEnd()

    /**
     * The only pager operation with no default body, so every implementation must provide retry.
     */
    suspend fun retry()

    /**
     * Requests the next page of results for the current search query.
     */
    fun loadNextPage() {}

    /**
     * Reloads the results for the current search query.
     */
    suspend fun refresh() {}

    /**
     * Updates the time range for the currently loaded search window.
     */
    suspend fun updateVisibleTimeRange(
        visibleFrom: Instant,
        visibleUntil: Instant,
        visibleFromInclusive: Boolean = false,
        visibleUntilInclusive: Boolean = false,
    ) {}

    companion object {
        const val LOAD_AHEAD_ITEMS = 15
        const val PAGE_SIZE = 50L
    }
}
