/*
 * For each incoming state, emits its insulinAmount property downstream unchanged; an amount that
 * stays the same across states is emitted again, since nothing compares it with earlier values.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.datatype.number.FixedPointNumber
import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindStateMap2Collector(
    private val downstream: FlowCollector<FixPenEntryViewModel.Property<FixedPointNumber>>,
) : FlowCollector<FixPenEntryViewModel.State> {
    override suspend fun emit(value: FixPenEntryViewModel.State) {
        downstream.emit(value.insulinAmount)
    }
}
