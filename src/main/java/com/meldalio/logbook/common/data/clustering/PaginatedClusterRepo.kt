package com.meldalio.logbook.common.data.clustering

import com.meldalio.logbook.common.data.listitem.PaginationStatus
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Clusters of the data points paged in from the Dawn store, widened into the past page by page.
 */
interface PaginatedClusterRepo {

    fun observePaginatedClusters(): Flow<List<DataPointCluster>>

    fun observePaginationStatus(): StateFlow<PaginationStatus>

    /** Returns false when the end was reached or there is nothing left to advance. */
    suspend fun advanceTimeRangeIntoPast(): Boolean

    suspend fun resetPagination(): Boolean

    suspend fun retryPagination()

    suspend fun updateVisibleTimeRange(
        startTime: Instant,
        endTime: Instant,
        ignoreMaxEndTime: Boolean,
        fixVisibleStart: Boolean,
    )
}
