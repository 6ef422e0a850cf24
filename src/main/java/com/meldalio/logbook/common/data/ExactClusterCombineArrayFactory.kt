/*
 * Creates a fresh array of nulls sized to the number of flows, one slot for each flow's latest
 * data point.
 */
package com.meldalio.logbook.common.data

import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlinx.coroutines.flow.Flow

class ExactClusterCombineArrayFactory(
    private val flowArray: Array<Flow<DataPoint<*>>>
) : () -> Array<DataPoint<*>?> {
    override fun invoke() = arrayOfNulls<DataPoint<*>>(flowArray.size)
}
