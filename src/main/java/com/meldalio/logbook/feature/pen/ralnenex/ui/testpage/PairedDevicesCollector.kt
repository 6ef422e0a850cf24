/*
 * Turns each emitted set of paired pens into a PairedDevicesReceived action, converting the set to
 * a list in its iteration order.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import kotlinx.coroutines.flow.FlowCollector

class PairedDevicesCollector(private val downstream: FlowCollector<RalneNexTestViewModel.Action>) : FlowCollector<Set<RalneNex>> {
    override suspend fun emit(value: Set<RalneNex>) {
        downstream.emit(RalneNexTestViewModel.Action.PairedDevicesReceived(value.toList()))
    }
}
