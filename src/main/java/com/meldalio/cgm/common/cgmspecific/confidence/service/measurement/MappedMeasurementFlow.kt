/*
 * Turns a flow of Results into plain values via MappedMeasurementCollector, so the first failure
 * ends collection by throwing.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedMeasurementFlow<out T : Any>(
    private val thisUnsafeTransform: Flow<Result<T>>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        thisUnsafeTransform.collect(MappedMeasurementCollector(collector))
    }
}
