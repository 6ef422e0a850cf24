/*
 * Passes a measurement-flow error to the collector as a failure, labelled with the characteristic
 * name "Measurement".
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ContinuousGlucoseMonitoringProtocol.cgmMeasurementFlowOnFailure(
    collector: FlowCollector<Result<CgmMeasurement>>,
    cause: Throwable
) {
    collector.emitFailure("Measurement", cause)
}
