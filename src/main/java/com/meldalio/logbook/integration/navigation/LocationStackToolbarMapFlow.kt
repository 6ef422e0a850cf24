/*
 * Sends every upstream value through a LocationStackToolbarMapCollector, created anew on each
 * collect, before it reaches the downstream collector.
 */
package com.meldalio.logbook.integration.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationStackToolbarMapFlow(
    val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(
        LocationStackToolbarMapCollector(
            collector = collector,
        )
    )
}
