/*
 * Forwards each received State's gmtOffset downstream, and does not drop repeated values.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.features.cgmsimulator.connectionflow.CgmSimulatorConnectViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class GmtOffsetFlowCollector<T>(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast smart-casts value so gmtOffset resolves; a non-State value throws
        // ClassCastException and nothing is emitted.
        value as State
        downstream.emit(value.gmtOffset)
    }
}
