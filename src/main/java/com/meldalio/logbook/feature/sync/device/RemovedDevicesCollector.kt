package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RemovedDevicesCollector(
    private val currentDevices: Ref.ObjectRef<Set<Device>>,
    private val collector: FlowCollector<Device>,
) : FlowCollector<Set<Device>> {
    override suspend fun emit(value: Set<Device>) {
        // A removal is reported only when the new set is smaller. A same-size swap such as {A,B}
        // to {A,C} only replaces the snapshot.
        if (value.size >= currentDevices.element.size) {
            currentDevices.element = value.toSet()
        } else {
            // For example, {A,B,C} followed by {A} emits B and then C.
            val removedDevices = currentDevices.element - value

            removedDevices.forEach {
                collector.emit(it)
            }

            currentDevices.element = value.toSet()
        }
    }
}
