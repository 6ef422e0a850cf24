/*
 * Emits the allInsulinTypes list of every incoming State to the wrapped collector, one emission
 * per State, so equal consecutive lists are not deduplicated.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.common.entity.insulin.InsulinType
import kotlinx.coroutines.flow.FlowCollector

public class BindStatesMapAllInsulinTypesCollector(
    private val unsafeFlow: FlowCollector<List<InsulinType>>
) : FlowCollector<AddVirtualPenDeviceDoseViewModel.State> {
    public override suspend fun emit(value: AddVirtualPenDeviceDoseViewModel.State) {
        val allInsulinTypes = value.allInsulinTypes

        unsafeFlow.emit(allInsulinTypes)
    }
}
