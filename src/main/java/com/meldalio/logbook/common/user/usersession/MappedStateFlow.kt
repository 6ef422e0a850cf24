/*
 * Presents a StateFlow as a StateFlow of mapped values without keeping any state of its own. Each
 * read of value or replayCache, and each source emission, runs the mapper again on the source's
 * current value.
 */
package com.meldalio.logbook.common.user.usersession

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class MappedStateFlow<T, R>(
    private val source: StateFlow<T>,
    private val mapper: (T) -> R,
) : StateFlow<R> {

    override val value: R
        get() = mapper(source.value)

    override val replayCache: List<R>
        get() = listOf(value)

    /**
     * Never returns normally, because collecting a StateFlow never completes; only cancellation or
     * an exception ends it.
     */
    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                collector.emit(mapper(value))
            }
        })
    }
}
