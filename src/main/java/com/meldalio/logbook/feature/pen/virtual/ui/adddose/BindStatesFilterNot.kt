/*
 * Filters nullable amounts against the fragment's pickInsulinAmount text: each collection wraps
 * the collector in BindStatesFilterNotCollector, which drops amounts the field already shows.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.datatype.number.FixedPointNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindStatesFilterNot(
    private val upstream: Flow<FixedPointNumber?>,
    private val fragment: AddVirtualPenDeviceDoseFragment
) : Flow<FixedPointNumber?> {
    public override suspend fun collect(collector: FlowCollector<FixedPointNumber?>): Unit =
        upstream.collect(BindStatesFilterNotCollector(collector, fragment))
}
