/*
 * Unwraps each Result before passing it downstream; a failure is rethrown from emit rather than
 * emitted.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.flow.FlowCollector

internal class MappedMeasurementCollector<T>(
    private val thisUnsafeFlow: FlowCollector<T>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        thisUnsafeFlow.emit(value.getOrThrow())
    }
}
