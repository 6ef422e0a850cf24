package com.meldalio.bluecandy.service.cgm

import core.ConfidenceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a measurement flow error through the collector under the name Measurement.
 */
internal suspend fun ContinuousGlucoseMonitoringProtocol.cgmMeasurementFlowOnFailure(
    collector: FlowCollector<ConfidenceState>,
    cause: Throwable
) {
    emitFailure(
        collector = collector,
        characteristicName = "Measurement",
        cause = cause
    )
}
