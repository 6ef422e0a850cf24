/*
 * Turns each hub state into a list of ActiveBolusEntry, one per active bolus, and emits it
 * downstream.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.ActiveBolusEntry
import kotlinx.coroutines.flow.FlowCollector

class ActiveBolusEntriesCollector(
    private val downstream: FlowCollector<List<ActiveBolusEntry>>,
) : FlowCollector<PumpHubViewModel.State> {
    override suspend fun emit(value: PumpHubViewModel.State) {
        // A null activeBoluses becomes an empty list, so downstream always receives a list and
        // never null.
        downstream.emit(
            value.activeBoluses.orEmpty().map(::ActiveBolusEntry)
        )
    }
}
