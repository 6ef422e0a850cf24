/*
 * Turns upstream Result lists into plain lists via DeliveryTimeoutFlowCollector: failures become
 * empty lists and null successes are skipped.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeoutFlow(
    private val upstream: Flow<Result<List<*>?>>
) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) {
        upstream.collect(DeliveryTimeoutFlowCollector(collector))
    }
}
