/*
 * Turns a flow of physical CGM ids into a flow of flows by routing each upstream id through a
 * Map2Collector, which yields one calibration-observing flow per id.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ConfidenceMeasurementServiceSpecialMap2(
    private val upstream: Flow<PhysicalCgmId>,
    private val service: ConfidenceMeasurementService
) : Flow<Flow<*>> {
    /**
     * The inner flows are emitted, not collected, here; a later step such as emitAll must collect
     * them.
     */
    override suspend fun collect(collector: FlowCollector<Flow<*>>) {
        upstream.collect(ConfidenceMeasurementServiceSpecialMap2Collector(collector, service))
    }
}
