package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import core.ConfidenceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call starts a fresh upstream collection and maps every measurement through
 * CgmMeasurementMapCollector.
 */
class CgmMeasurementMapFlow(private val upstream: Flow<CgmMeasurement>): Flow<ConfidenceState> {

    override suspend fun collect(collector: FlowCollector<ConfidenceState>) {
        upstream.collect(
            CgmMeasurementMapCollector(
                collector = collector
            )
        )
    }
}
