package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Mapped state flow used when binding the fragment's states; the mapping itself is done by the collector.
class BindStatesMappedFlow<T, R>(private val upstream: Flow<T>) : Flow<R> {
    /**
     * Wraps the downstream collector anew on every collect, so each collector runs upstream again.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(
            BindStatesMapCollector(
                collector = collector
            )
        )
    }
}
