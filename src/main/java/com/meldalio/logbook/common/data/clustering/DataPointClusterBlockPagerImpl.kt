/*
 * Exposes every cluster from the repository as one unpaged flow. reset and addPage always return
 * false, and endOfPagingReached is true for every direction, so paging requests never change the
 * list.
 */
package com.meldalio.logbook.common.data.clustering

import com.meldalio.logbook.common.data.listitem.ListItemBlockPager
import kotlinx.coroutines.flow.Flow

internal class DataPointClusterBlockPagerImpl(
    private val dataPointRepo: DataPointRepo,
) : ListItemBlockPager<DataPointCluster> {

    override fun pagedList(): Flow<List<DataPointCluster>> {
        return dataPointRepo.observeAllClusters()
    }

    override suspend fun reset() = false

    override fun endOfPagingReached(direction: ListItemBlockPager.LoadDirection) =
        true

    override suspend fun addPage(direction: ListItemBlockPager.LoadDirection) =
        false
}
