/*
 * Passes a caught throwable and its collector to protocol.emitFailure under the tag "RaCp", adding
 * nothing else.
 */
package com.meldalio.bluecandy.service.cgm

import kotlinx.coroutines.flow.FlowCollector

internal class RecordAccessControlPointCatchHandler<T>(
    private val protocol: ContinuousGlucoseMonitoringProtocol,
) {

    suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        protocol.emitFailure(collector, "RaCp", throwable)
    }
}
