/*
 * Turns each list into a set before emitting it downstream, so duplicates collapse and at most one
 * null survives.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class ListToSetFlowCollector(
    private val downstream: FlowCollector<Set<Device?>>,
) : FlowCollector<List<Device?>> {

    override suspend fun emit(value: List<Device?>) {
        // toSet keeps first-occurrence order, so for example [a, null, a, null] becomes {a, null}.
        val devices = value.toSet()
        downstream.emit(devices)
    }
}
