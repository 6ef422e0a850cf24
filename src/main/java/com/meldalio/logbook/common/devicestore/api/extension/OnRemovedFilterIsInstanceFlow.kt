package com.meldalio.logbook.common.devicestore.api.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class OnRemovedFilterIsInstanceFlow<out T : Any>(
    private val upstream: Flow<Any>,
    private val type: Class<out T>
) : Flow<T> {

    // Passes on only the values that are instances of the requested type
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect {
            if (type.isInstance(it)) {
                // The isInstance check above makes this unchecked cast hold. Values of other types
                // are dropped without notice.
                collector.emit(it as T)
            }
        }
    }
}
