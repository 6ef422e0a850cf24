/*
 * Exposes an upstream flow of paired-pen sets as a flow of view-model actions. Each call to
 * collect subscribes to the upstream again and forwards its values through a
 * PairedDevicesCollector.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each set of paired pens to a [RalneNexTestViewModel.Action.PairedDevicesReceived] action. */
class PairedDevicesFlow(private val upstream: Flow<Set<RalneNex>>) : Flow<RalneNexTestViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<RalneNexTestViewModel.Action>) {
        upstream.collect(PairedDevicesCollector(collector))
    }
}
