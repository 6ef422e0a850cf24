package com.meldalio.logbook.common.data.listitem

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface ListItemBlockPager<T> {
    fun pagedList(): Flow<List<T>>
    suspend fun reset(): Boolean
    /**
     * The default observePaginationStatus reads this once, for AFTER only, and its flow then
     * completes. Implementations whose end state changes must override that method to report the
     * change.
     */
    fun endOfPagingReached(direction: LoadDirection): Boolean
    suspend fun addPage(direction: LoadDirection): Boolean

    /**
     * Observable flow for pagination status.
     *
     * The default implementation emits a single status derived from [endOfPagingReached]
     * for [LoadDirection.AFTER].
     */
    fun observePaginationStatus(): Flow<PaginationStatus> =
        flowOf(PaginationStatus(hasReachedEnd = endOfPagingReached(LoadDirection.AFTER)))

    /**
     * Informs the pager about the time range that is currently visible.
     *
     * Default implementation does nothing.
     *
     * @param startTime The start of the time range being displayed
     * @param endTime The end of the time range being displayed
     * @param isAtTop Whether the user has reached the top of the list
     * @param isAtBottom Whether the user has reached the bottom of the list
     */
    suspend fun updateVisibleTimeRange(
        startTime: Instant,
        endTime: Instant,
        isAtTop: Boolean = false,
        isAtBottom: Boolean = false,
    ) {}

    /**
     * Retries a failed pagination operation.
     *
     * Default implementation does nothing.
     */
    suspend fun retryPagination() {}

    enum class LoadDirection {
        AFTER,
        BEFORE
    }
}
