/*
 * Passes a value downstream only when it is true; false is dropped, and any non-Boolean value
 * makes the cast throw ClassCastException.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindActionsFilter2Collector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only true values are passed on.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
