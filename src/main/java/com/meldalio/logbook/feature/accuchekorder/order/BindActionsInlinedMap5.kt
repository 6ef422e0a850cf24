/*
 * Adapts an untyped upstream flow into a flow of order actions by passing every value through
 * BindActionsInlinedMap5Collector.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsInlinedMap5(
    private val upstream: Flow<Any?>
) : Flow<OrderViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<OrderViewModel.Action>) {
        // Each collect call starts a new upstream collection with a new collector.
        upstream.collect(BindActionsInlinedMap5Collector(collector))
    }
}
