package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits only the [RalneNex] devices of each upstream device set. */
class RalneNexDevicesFlow(private val upstream: Flow<Set<Any>>) : Flow<Collection<RalneNex>> {
    /**
     * Every collector starts its own upstream collection; a set without pens still emits an empty
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<Collection<RalneNex>>) {
        upstream.collect(RalneNexDevicesCollector(collector))
    }

}
