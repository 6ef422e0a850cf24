/*
 * Sends a value on to the wrapped collector only when it is true; each value is cast to Boolean,
 * so another type throws a ClassCastException.
 */
package com.meldalio.bluecandy.service.cgm

import kotlinx.coroutines.flow.FlowCollector

class SuspendUntilStateIsTrueFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only true states are passed downstream.
        if (value as Boolean) {
            collector.emit(value)
        }
    }
}
