/*
 * Wraps a flow of delivery lists so that each collect re-collects source through
 * PairMappingCollector, emitting each list paired with a false flag.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairMappedEventList(
    private val source: Flow<List<ActiveBolusDelivery>>,
) : Flow<Pair<List<ActiveBolusDelivery>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<ActiveBolusDelivery>, Boolean>>) {
        source.collect(PairMappingCollector(collector))
    }
}
