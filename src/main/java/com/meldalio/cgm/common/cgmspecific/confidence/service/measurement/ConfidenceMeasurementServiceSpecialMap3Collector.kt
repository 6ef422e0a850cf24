/*
 * Applies service.filterUnrecognised to each list as it arrives and emits the result, so emission
 * order and count match the upstream.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a flow of lists by passing each upstream list through a Map3Collector, so there is
 * one output list per input list.
 */
internal class ConfidenceMeasurementServiceSpecialMap3Collector(
    private val collector: FlowCollector<List<*>>,
    private val service: ConfidenceMeasurementService
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        collector.emit(service.filterUnrecognised(value))
    }
}
