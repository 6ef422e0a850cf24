/*
 * Adapts an untyped upstream flow into order actions. BindActionsInlinedMap10Collector ignores
 * each value's content and emits OpenSupport for it.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsInlinedMap10(
    private val upstream: Flow<Any?>
) : Flow<OrderViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<OrderViewModel.Action>) {
        // Each collect call starts a new upstream collection with a new collector.
        upstream.collect(BindActionsInlinedMap10Collector(collector))
    }
}
