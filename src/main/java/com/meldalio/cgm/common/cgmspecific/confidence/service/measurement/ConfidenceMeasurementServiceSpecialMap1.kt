/*
 * Adapts a connection-state flow into a flow of physical CGM ids. Collecting it collects the
 * upstream and hands each state to a Map1Collector, which emits the service's current id.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ConfidenceMeasurementServiceSpecialMap1(
    private val upstream: Flow<ConnectionState>,
    private val service: ConfidenceMeasurementService
) : Flow<PhysicalCgmId> {
    /**
     * Each collect call starts a fresh collection of the upstream, and nothing is cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<PhysicalCgmId>) {
        upstream.collect(ConfidenceMeasurementServiceSpecialMap1Collector(collector, service))
    }
}
