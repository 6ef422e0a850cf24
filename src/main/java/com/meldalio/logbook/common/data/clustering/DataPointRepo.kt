/*
 * Data source for data points and their clusters. It offers one-shot suspending lookups between
 * two instants, plus a flow that emits the full cluster list.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlinx.coroutines.flow.Flow
import java.time.Instant

interface DataPointRepo {
    suspend fun getDataPointsInRange(
        start: Instant,
        end: Instant,
    ): List<DataPoint<out DataPointValue>>

    suspend fun getClustersInRange(
        start: Instant,
        end: Instant,
    ): List<DataPointCluster>

    fun observeAllClusters(): Flow<List<DataPointCluster>>
}
