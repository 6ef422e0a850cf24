/*
 * Maps each State to its insulinAmount through BindStatesMapInsulinAmountCollector, created on
 * every collect call; null amounts are emitted too, so downstream must accept null.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.datatype.number.FixedPointNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindStatesMapInsulinAmount(
    private val upstream: Flow<AddVirtualPenDeviceDoseViewModel.State>
) : Flow<FixedPointNumber?> {
    public override suspend fun collect(collector: FlowCollector<FixedPointNumber?>): Unit =
        upstream.collect(BindStatesMapInsulinAmountCollector(collector))
}
