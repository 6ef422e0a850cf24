/*
 * Emits one RecentBolusReceived action per upstream list, passing the list through unfiltered.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.FlowCollector

class RecentBolusFlowCollector<T>(
    private val downstream: FlowCollector<PumpHubViewModel.Action.RecentBolusReceived>
) : FlowCollector<T> {
    /**
     * emit suspends until downstream has handled the action, so upstream waits meanwhile.
     */
    override suspend fun emit(value: T) {
        (value as List<RecentBolus>).let { recentBoluses ->
            downstream.emit(
                PumpHubViewModel.Action.RecentBolusReceived(
                    recentBoluses = recentBoluses
                )
            )
        }
    }
}
