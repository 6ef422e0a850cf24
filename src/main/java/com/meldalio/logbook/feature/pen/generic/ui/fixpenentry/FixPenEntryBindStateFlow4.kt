package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each view model state to its airshot flag.
internal class FixPenEntryBindStateFlow4(
    private val upstream: Flow<FixPenEntryViewModel.State>,
) : Flow<Boolean> {
    /**
     * Every collect call collects upstream again, and nothing here drops repeats, so equal flags
     * are emitted again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FixPenEntryBindStateFlow4Collector(collector))
    }
}
