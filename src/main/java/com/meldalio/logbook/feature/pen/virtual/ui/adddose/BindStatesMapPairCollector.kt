/*
 * Pairs each State's insulinType, which may be null, with its allInsulinTypes list and emits that
 * Pair to the wrapped collector, one pair per incoming State.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.common.entity.insulin.InsulinType
import kotlinx.coroutines.flow.FlowCollector

public class BindStatesMapPairCollector(
    private val unsafeFlow: FlowCollector<Pair<InsulinType?, List<InsulinType>>>
) : FlowCollector<AddVirtualPenDeviceDoseViewModel.State> {
    public override suspend fun emit(value: AddVirtualPenDeviceDoseViewModel.State) {
        val state = value

        val pair = state.insulinType to state.allInsulinTypes

        unsafeFlow.emit(pair)
    }
}
