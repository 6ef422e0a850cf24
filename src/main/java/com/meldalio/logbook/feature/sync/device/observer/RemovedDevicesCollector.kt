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
        // Devices are matched by storeId: a set that still holds every baseline storeId just
        // replaces it, so nothing is emitted, also when a record of it changed.
        val storeIds = value.map { it.storeId }.toSet()
        if (currentDevices.element.all { it.storeId in storeIds }) {
            currentDevices.element = value.toSet()
        } else {
            // Baseline {A, B, C} and new {A} emit B then C.
            val removedDevices = currentDevices.element.filter { it.storeId !in storeIds }
            for (device in removedDevices) {
                downstream.emit(device)
            }
            currentDevices.element = value.toSet()
        }
    }
}
