/*
 * Wraps an untyped upstream flow so that collecting it yields actions. Each call to collect starts
 * its own upstream collection through a new EventFlowCollector.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlowMapper(
    private val upstream: Flow<Any?>
): Flow<RalneNexTestViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<RalneNexTestViewModel.Action>) {
        upstream.collect(EventFlowCollector(collector))
    }
}
