/*
 * Adapts PaginatedClusterRepo to ListItemBlockPager, passing status, reset, retry and
 * visible-range calls straight through. pagedList emits the repo's cluster lists unchanged, but
 * after the first emission every empty list makes the repo move its time range further into the
 * past. Only AFTER takes its end from the repo's pagination status; BEFORE always reports its end
 * as reached.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager.LoadDirection
import com.meldalio.logbook.common.data.listitem.PaginationStatus
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

class DataPointClusterListItemBlockPager(
    private val paginatedClusterRepo: PaginatedClusterRepo,
): ListItemBlockPager<DataPointCluster> {

    /**
     * An empty list means the current range holds nothing to show; if the repo emits again after
     * advancing, that list is checked here too.
     */
    private suspend fun advanceWhileNothingIsRepresentable(blocks: List<DataPointCluster>) {
        if (blocks.isEmpty()) {
            paginatedClusterRepo.advanceTimeRangeIntoPast()
        }
    }

    override suspend fun addPage(direction: LoadDirection): Boolean {
        return false
    }

    override fun endOfPagingReached(direction: LoadDirection): Boolean {
        return when (direction) {
            // value reads the latest status at once, without suspending.
            LoadDirection.AFTER -> paginatedClusterRepo.observePaginationStatus().value.hasReachedEnd
            LoadDirection.BEFORE -> true
        }
    }

    override fun observePaginationStatus(): Flow<PaginationStatus> {
        return paginatedClusterRepo.observePaginationStatus()
    }

    override fun pagedList(): Flow<List<DataPointCluster>> {
        return paginatedClusterRepo.observePaginatedClusters()
            .withIndex()
            .onEach { (index, blocks) ->
                if (index > 0) {
                    // The first list is exempt; emissions [], [], [a] advance the range once, at
                    // the second.
                    advanceWhileNothingIsRepresentable(blocks)
                }
            }
            .map { it.value }
    }

    /**
     * The result is the repo's own answer to the reset.
     */
    override suspend fun reset(): Boolean {
        return paginatedClusterRepo.resetPagination()
    }

    override suspend fun retryPagination() {
        paginatedClusterRepo.retryPagination()
    }

    override suspend fun updateVisibleTimeRange(
        start: Instant,
        end: Instant,
        startChanged: Boolean,
        endChanged: Boolean
    ) {
        paginatedClusterRepo.updateVisibleTimeRange(start, end, startChanged, endChanged)
    }
}
