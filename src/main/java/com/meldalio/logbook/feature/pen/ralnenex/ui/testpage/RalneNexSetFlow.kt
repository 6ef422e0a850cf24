package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns each upstream list of pens into a set. */
class RalneNexSetFlow(private val upstream: Flow<List<RalneNex>>) : Flow<Set<RalneNex>> {
    /**
     * Each collector triggers its own upstream collection; nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Set<RalneNex>>) {
        upstream.collect(RalneNexSetCollector(collector))
    }

}
