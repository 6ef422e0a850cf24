/*
 * Adapts a measurement flow into a flow of successful Results. Upstream errors pass through
 * unchanged and are not wrapped as failures.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CgmMeasurementMapFlow(private val upstream: Flow<CgmMeasurement>): Flow<Result<CgmMeasurement>> {

    /**
     * Each call to collect starts a separate collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<Result<CgmMeasurement>>) {
        upstream.collect(
            CgmMeasurementMapCollector(
                collector = collector
            )
        )
    }
}
