package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// only lets those month states through which have graph ratios
internal class GraphRatiosFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    /**
     * Each collection wraps the caller's collector anew, so filtering holds no shared state.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            GraphRatiosFilterCollector(collector)
        )
    }
}
