/*
 * Forwards only the third component of each emitted VerticalInsets; upstream must emit
 * VerticalInsets, or the cast throws.
 */
package com.meldalio.logbook.integration.navigation

import kotlinx.coroutines.flow.FlowCollector

internal class LocationStackChangesBooleanCollector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value = (value as VerticalInsets).component3())
    }
}
