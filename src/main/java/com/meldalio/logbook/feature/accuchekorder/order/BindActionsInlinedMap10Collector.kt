package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.FlowCollector

// Turns each support click into an OpenSupport action.
class BindActionsInlinedMap10Collector<T>(
    private val downstream: FlowCollector<OrderViewModel.Action>
) : FlowCollector<T> {

    /**
     * The value is ignored, so every emission, null included, yields OpenSupport.
     */
    override suspend fun emit(value: T) {
        downstream.emit(OrderViewModel.Action.OpenSupport)
    }
}
