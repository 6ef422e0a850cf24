/*
 * Wraps a Unit flow so that each upstream element passes through a BindActionsMap7Collector on its
 * way to the downstream collector.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsMap7(private val upstream: Flow<Unit>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(BindActionsMap7Collector(collector))
    }
}
