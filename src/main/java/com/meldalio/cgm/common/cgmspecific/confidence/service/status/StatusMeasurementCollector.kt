/*
 * Bridges a measurement flow into a channel-backed producer. Each collected measurement becomes
 * exactly one successful RawStatus sent to the producer scope, in the order the measurements
 * arrive.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Sends a successful raw status, taken from each measurement, into the channel flow.
internal class StatusMeasurementCollector(
    private val scope: ProducerScope<Result<ConfidenceStatusFlowProvider.RawStatus>>
): FlowCollector<CgmMeasurement> {
    override suspend fun emit(measurement: CgmMeasurement) {
        // send suspends while the channel has no room, so a slow receiver also slows collection of
        // the measurement flow. If the channel is closed, send throws and collection stops.
        scope.send(
            Result.success(
                ConfidenceStatusFlowProvider.RawStatus(
                    measurement.timeOffset,
                    measurement.timeOffset,
                    ConfidenceStatusFlowProvider.StatusSource.MEASUREMENT,
                    false,
                    measurement.sensorStatusAnnunciation
                )
            )
        )
    }
}
