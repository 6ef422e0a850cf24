/*
 * Projects a flow of view-model states onto their insulinType properties of InsulinCategory;
 * collecting it collects the upstream once through a new mapping collector.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.common.entity.insulin.InsulinCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindStateMap3(
    private val upstream: Flow<FixPenEntryViewModel.State>,
) : Flow<FixPenEntryViewModel.Property<InsulinCategory>> {
    override suspend fun collect(collector: FlowCollector<FixPenEntryViewModel.Property<InsulinCategory>>) {
        upstream.collect(FixPenEntryFragmentBindStateMap3Collector(collector))
    }
}
