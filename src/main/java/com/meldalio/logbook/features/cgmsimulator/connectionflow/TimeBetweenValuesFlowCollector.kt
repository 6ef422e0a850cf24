/*
 * Forwards each received State's timeBetweenValues downstream, and does not drop repeated values.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.features.cgmsimulator.connectionflow.CgmSimulatorConnectViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class TimeBetweenValuesFlowCollector<T>(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast smart-casts value so timeBetweenValues resolves; a non-State value throws
        // ClassCastException before any emission.
        value as State
        downstream.emit(value.timeBetweenValues)
    }
}
