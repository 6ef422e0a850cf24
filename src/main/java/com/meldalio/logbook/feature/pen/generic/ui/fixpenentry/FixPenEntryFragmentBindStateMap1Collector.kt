/*
 * Emits the dateTime property of each incoming state, one output per state, with no filtering or
 * deduplication, so repeated equal values pass through.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindStateMap1Collector(
    private val downstream: FlowCollector<FixPenEntryViewModel.Property<OffsetDateTime>>,
) : FlowCollector<FixPenEntryViewModel.State> {
    override suspend fun emit(value: FixPenEntryViewModel.State) {
        downstream.emit(value.dateTime)
    }
}
