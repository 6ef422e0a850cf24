package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RemovedDevicesCollector(
    private val currentDevices: Ref.ObjectRef<Set<Device>>,
    private val collector: FlowCollector<Device>,
) : FlowCollector<Set<Device>> {
    override suspend fun emit(value: Set<Device>) {
        // A removal is reported whenever a baseline storeId is missing, also in a swap such as
        // {A,B} to {A,C}; a changed record of a kept device only replaces the snapshot.
        val storeIds = value.map { it.storeId }.toSet()
        if (currentDevices.element.all { it.storeId in storeIds }) {
            currentDevices.element = value.toSet()
        } else {
            // For example, {A,B,C} followed by {A} emits B and then C.
            val removedDevices = currentDevices.element.filter { it.storeId !in storeIds }

            removedDevices.forEach {
                collector.emit(it)
            }

            currentDevices.element = value.toSet()
        }
    }
}
