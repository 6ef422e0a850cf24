// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/** Combines the latest data point of each flow into one cluster, or null when there is no data point. */
internal class CombineClusterFlow(
    private val flowArray: Array<Flow<DataPoint<*>>>,
) : Flow<DataPointCluster?> {
    override suspend fun collect(collector: FlowCollector<DataPointCluster?>) {
        // Nothing is emitted until every flow has produced a value; after that, any new value
        // re-emits a cluster built from all latest values.
        collector.combineInternal(
            flowArray,
            CombineArrayFactory(flowArray),
            CombineClusterTransform(),
        )
    }
}
