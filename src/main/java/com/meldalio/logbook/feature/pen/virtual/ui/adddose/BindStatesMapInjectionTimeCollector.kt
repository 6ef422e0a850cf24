/*
 * Reads injectionTime from each State and emits it downstream, suspending until the wrapped
 * collector finishes with it, so no State is skipped.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

public class BindStatesMapInjectionTimeCollector(
    private val unsafeFlow: FlowCollector<OffsetDateTime>
) : FlowCollector<AddVirtualPenDeviceDoseViewModel.State> {
    public override suspend fun emit(value: AddVirtualPenDeviceDoseViewModel.State) {
        val injectionTime = value.injectionTime

        unsafeFlow.emit(injectionTime)
    }
}
