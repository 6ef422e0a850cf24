/*
 * Maps each State to its injectionTime, wrapping the downstream collector in
 * BindStatesMapInjectionTimeCollector each time it is collected; every State yields one value.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

public class BindStatesMapInjectionTime(
    private val upstream: Flow<AddVirtualPenDeviceDoseViewModel.State>
) : Flow<OffsetDateTime> {
    public override suspend fun collect(collector: FlowCollector<OffsetDateTime>): Unit =
        upstream.collect(BindStatesMapInjectionTimeCollector(collector))
}
