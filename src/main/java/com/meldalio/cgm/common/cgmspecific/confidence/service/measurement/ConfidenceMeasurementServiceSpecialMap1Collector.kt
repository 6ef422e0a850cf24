/*
 * Per-state step of that map: the incoming state value is ignored, and the service's physical id
 * is read anew at each emission.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class ConfidenceMeasurementServiceSpecialMap1Collector(
    private val collector: FlowCollector<PhysicalCgmId>,
    private val service: ConfidenceMeasurementService
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        // One id goes out per state received, so repeated states repeat the id.
        collector.emit(service.idProvider.physicalCgmId)
    }
}
