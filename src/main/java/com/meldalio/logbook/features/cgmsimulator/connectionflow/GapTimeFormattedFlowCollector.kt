/*
 * Forwards the gapTimeFormatted value of every upstream state, null included, and does not drop
 * repeated values.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import kotlinx.coroutines.flow.FlowCollector

internal class GapTimeFormattedFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<CgmSimulatorConnectViewModel.State> {
    override suspend fun emit(value: CgmSimulatorConnectViewModel.State) {
        collector.emit(value.gapTimeFormatted)
    }
}
