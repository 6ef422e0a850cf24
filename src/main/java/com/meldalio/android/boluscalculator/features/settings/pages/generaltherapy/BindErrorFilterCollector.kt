/*
 * Wraps a downstream FlowCollector and drops every false value before it reaches it.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

internal class BindErrorFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    // Only passes on values that are true.
    override suspend fun emit(value: T) {
        // Each value must be a Boolean at runtime, or this cast throws ClassCastException and ends
        // collection.
        if (value as Boolean) {
            collector.emit(value)
        }
    }
}
