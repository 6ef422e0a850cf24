/*
 * Keeps only the RalneNex instances from each emitted device set and emits them as a list, which
 * is empty if none match.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import kotlinx.coroutines.flow.FlowCollector

class RalneNexDevicesCollector(private val downstream: FlowCollector<Collection<RalneNex>>) : FlowCollector<Set<Any>> {
    override suspend fun emit(value: Set<Any>) {
        downstream.emit(value.filterIsInstance<RalneNex>())
    }
}
