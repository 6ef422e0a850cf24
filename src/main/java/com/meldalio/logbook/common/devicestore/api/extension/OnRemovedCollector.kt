package com.meldalio.logbook.common.devicestore.api.extension

import com.meldalio.logbook.common.device.api.Device

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits devices that were in the last stored set but are missing from the new one.
 */
private class OnRemovedCollector<T : Device>(
    private val currentDevices: Ref.ObjectRef<Set<Device>>,
    private val collector: FlowCollector<T>
) : FlowCollector<Set<Device>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Set<Device>) {
        // Only a set that drops a stored device emits. Going from {A,B} to {A,C} emits B.
        if (value.containsAll(currentDevices.element)) {
            currentDevices.element = value.toSet()
            return
        }

        (currentDevices.element - value).forEach {
            collector.emit(it as T)
        }

        currentDevices.element = value.toSet()
    }
}
