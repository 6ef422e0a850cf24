/*
 * Turns a flow of optional emissions into one that yields only measurements, by filtering through
 * MeasurementFilterCollector.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MeasurementFilterFlow(
    private val upstream: Flow<CgmMeasurementEmission?>
) : Flow<CgmMeasurementEmission.Measurement> {
    override suspend fun collect(collector: FlowCollector<CgmMeasurementEmission.Measurement>) {
        // Each collect call starts its own collection of upstream with a fresh filter.
        upstream.collect(MeasurementFilterCollector(collector))
    }
}
