/*
 * Pairs each incoming delivery list with false; BolusDeliveryChangeDetector reads only the lists
 * of its inputs, so this flag never changes its result.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery
import kotlinx.coroutines.flow.FlowCollector

class PairMappingCollector(
    private val downstream: FlowCollector<Pair<List<ActiveBolusDelivery>, Boolean>>,
) : FlowCollector<List<ActiveBolusDelivery>> {
    override suspend fun emit(value: List<ActiveBolusDelivery>) {
        downstream.emit(Pair(value, false))
    }
}
