/*
 * Maps a flow of view-model states to a flow of their dateTime properties; each collection wraps
 * the downstream collector in a fresh mapping collector.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindStateMap1(
    private val upstream: Flow<FixPenEntryViewModel.State>,
) : Flow<FixPenEntryViewModel.Property<OffsetDateTime>> {
    override suspend fun collect(collector: FlowCollector<FixPenEntryViewModel.Property<OffsetDateTime>>) {
        upstream.collect(FixPenEntryFragmentBindStateMap1Collector(collector))
    }
}
