/*
 * Maps connect-screen states to whether the maximum CGM value exceeds the minimum, and each
 * downstream collector triggers a fresh collection of upstream through a wrapping collector.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MaxCgmGreaterThanMinCgmFlow(
    private val upstream: Flow<CgmSimulatorConnectViewModel.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MaxCgmGreaterThanMinCgmFlowCollector(collector))
    }
}
