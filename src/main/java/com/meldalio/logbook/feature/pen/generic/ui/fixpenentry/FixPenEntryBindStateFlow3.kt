package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream values for the fragment's state binding.
internal class FixPenEntryBindStateFlow3<T>(
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call collects upstream again, so separate collectors never share values.
        upstream.collect(FixPenEntryBindStateFlow3Collector(collector))
    }
}
