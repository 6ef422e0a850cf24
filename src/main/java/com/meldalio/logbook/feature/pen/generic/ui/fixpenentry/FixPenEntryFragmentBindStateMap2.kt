/*
 * Maps a flow of view-model states to their insulinAmount properties, a FixedPointNumber wrapped
 * in Property, creating a new mapping collector per collection.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.datatype.number.FixedPointNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindStateMap2(
    private val upstream: Flow<FixPenEntryViewModel.State>,
) : Flow<FixPenEntryViewModel.Property<FixedPointNumber>> {
    override suspend fun collect(collector: FlowCollector<FixPenEntryViewModel.Property<FixedPointNumber>>) {
        upstream.collect(FixPenEntryFragmentBindStateMap2Collector(collector))
    }
}
