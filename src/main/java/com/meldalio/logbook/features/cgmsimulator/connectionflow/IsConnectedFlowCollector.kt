/*
 * Forwards each received State's isConnected flag downstream, and does not drop repeated values.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.features.cgmsimulator.connectionflow.CgmSimulatorConnectViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class IsConnectedFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast smart-casts value so isConnected resolves; a non-State value throws
        // ClassCastException before any emission.
        value as State
        downstream.emit(value.isConnected)
    }
}
