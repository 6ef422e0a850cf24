/*
 * Maps upstream values one-to-one into actions, and emit suspends until the downstream collector
 * has handled each action.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.FlowCollector

// Turns last-name text changes into LastNameEntered actions.
class BindActionsInlinedMap2Collector<T>(
    private val downstream: FlowCollector<OrderViewModel.Action>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null or non-CharSequence value makes the cast throw, and that exception ends the whole
        // collection.
        downstream.emit(OrderViewModel.Action.LastNameEntered((value as CharSequence).toString()))
    }
}
