/*
 * Forwards the insulinType property of every incoming state, suspending until the downstream
 * collector has handled it before the next state is taken.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.common.entity.insulin.InsulinCategory
import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindStateMap3Collector(
    private val downstream: FlowCollector<FixPenEntryViewModel.Property<InsulinCategory>>,
) : FlowCollector<FixPenEntryViewModel.State> {
    override suspend fun emit(value: FixPenEntryViewModel.State) {
        downstream.emit(value.insulinType)
    }
}
