package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ConfidenceMeasurementServiceSpecialMap3(
    private val upstream: Flow<List<*>>,
    private val service: ConfidenceMeasurementService
) : Flow<List<*>> {
    /**
     * Applies the unrecognised-entry filter to each calibration list as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<List<*>>) {
        upstream.collect(ConfidenceMeasurementServiceSpecialMap3Collector(collector, service))
    }
}
