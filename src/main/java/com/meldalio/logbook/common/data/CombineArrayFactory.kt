/*
 * Supplies an array of nulls with one slot per flow, which a combine step fills with each flow's
 * latest value.
 */
package com.meldalio.logbook.common.data

import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlinx.coroutines.flow.Flow

class CombineArrayFactory(
    private val flowArray: Array<Flow<DataPoint<*>>>
) :
    () -> Array<DataPoint<*>?> {
    override fun invoke() = arrayOfNulls<DataPoint<*>>(flowArray.size)
}
