/*
 * Builds one cluster from whichever combined latest values are present and emits it.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlinx.coroutines.flow.FlowCollector

class CombineClusterTransform : suspend (FlowCollector<DataPointCluster?>, Array<out DataPoint<*>?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DataPointCluster?>,
        values: Array<out DataPoint<*>?>,
    ) {
        val dataPoints = values.filterNotNull()
        // Null slots are dropped, and when every slot is null the result is null rather than an
        // empty cluster.
        val cluster = if (dataPoints.isEmpty()) null else DataPointCluster(dataPoints)
        collector.emit(cluster)
    }
}
