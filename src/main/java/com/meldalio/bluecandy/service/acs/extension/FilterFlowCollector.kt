/*
 * Forwards only true values to the wrapped collector and drops false ones, so every emitted value
 * must be a Boolean.
 */
package com.meldalio.bluecandy.service.acs.extension

import kotlinx.coroutines.flow.FlowCollector

private class FilterFlowCollector<T>(
    private val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            unsafeFlow.emit(value)
        }
    }
}
