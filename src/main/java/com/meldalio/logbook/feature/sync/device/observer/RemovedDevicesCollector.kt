package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every device that is missing from a new device set compared to the last known one.
 */
class RemovedDevicesCollector(
    private val currentDevices: Ref.ObjectRef<Set<Device>>,
    private val downstream: FlowCollector<Device>,
) : FlowCollector<Set<Device>> {

    override suspend fun emit(value: Set<Device>) {
        // A set no smaller than the baseline just replaces it, so nothing is emitted even when
        // members changed.
        if (value.size >= currentDevices.element.size) {
            currentDevices.element = value.toSet()
        } else {
            // Baseline {A, B, C} and new {A} emit B then C.
            val removedDevices = currentDevices.element.subtract(value)
            for (device in removedDevices) {
                downstream.emit(device)
            }
            currentDevices.element = value.toSet()
        }
    }
}
