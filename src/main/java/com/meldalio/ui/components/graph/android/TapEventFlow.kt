/*
 * Each collection runs the upstream through a new TapEventCollector, so collectors here receive
 * only tap events.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TapEventFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(TapEventCollector(collector))
}
