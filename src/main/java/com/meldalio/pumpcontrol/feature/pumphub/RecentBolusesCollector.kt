/*
 * Reduces each hub state to a pair of its loadingRecentBoluses flag and its nullable recentBoluses
 * list.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import kotlinx.coroutines.flow.FlowCollector

class RecentBolusesCollector(
    private val downstream: FlowCollector<Pair<Boolean, List<RecentBolus>?>>,
) : FlowCollector<PumpHubViewModel.State> {
    override suspend fun emit(value: PumpHubViewModel.State) {
        // The list is passed on unchanged, including null, because RecentBolusEntriesCollector
        // maps null to an empty list itself.
        downstream.emit(
            value.run { loadingRecentBoluses to recentBoluses }
        )
    }
}
