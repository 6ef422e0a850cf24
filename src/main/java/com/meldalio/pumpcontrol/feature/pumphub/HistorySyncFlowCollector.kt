/*
 * Emits the LaunchHistorySync object downstream for each pair whose second value is true, and
 * ignores the pair's first value.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.FlowCollector

class HistorySyncFlowCollector<T>(
    private val downstream: FlowCollector<PumpHubViewModel.Action.LaunchHistorySync>
) : FlowCollector<T> {
    /**
     * For example, (x, true) emits the action and (x, false) emits nothing.
     */
    override suspend fun emit(value: T) {
        (value as Pair<*, Boolean>).let { (_, shouldSync) ->
            PumpHubViewModel.Action.LaunchHistorySync.takeIf { shouldSync }?.let { sync ->
                downstream.emit(sync)
            }
        }
    }
}
