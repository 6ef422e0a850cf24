/*
 * Maps each State of the upstream flow to its allInsulinTypes list, delegating per-value work to
 * BindStatesMapAllInsulinTypesCollector on every collect call; nothing is filtered.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.common.entity.insulin.InsulinType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindStatesMapAllInsulinTypes(
    private val upstream: Flow<AddVirtualPenDeviceDoseViewModel.State>
) : Flow<List<InsulinType>> {
    public override suspend fun collect(collector: FlowCollector<List<InsulinType>>): Unit =
        upstream.collect(BindStatesMapAllInsulinTypesCollector(collector))
}
