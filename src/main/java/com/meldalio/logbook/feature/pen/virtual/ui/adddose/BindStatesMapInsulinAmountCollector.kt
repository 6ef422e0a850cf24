/*
 * Forwards the insulinAmount of every State, null included, to the wrapped collector; it is not
 * compared with earlier ones, so repeats reach downstream.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.datatype.number.FixedPointNumber
import kotlinx.coroutines.flow.FlowCollector

public class BindStatesMapInsulinAmountCollector(
    private val unsafeFlow: FlowCollector<FixedPointNumber?>
) : FlowCollector<AddVirtualPenDeviceDoseViewModel.State> {
    public override suspend fun emit(value: AddVirtualPenDeviceDoseViewModel.State) {
        val insulinAmount = value.insulinAmount

        unsafeFlow.emit(insulinAmount)
    }
}
