package com.meldalio.logbook.common.devicestore.api.extension

import com.meldalio.logbook.common.device.api.Device

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits devices that appear in a new set but were absent from the last set stored in
 * currentDevices.
 */
private class OnAddedCollector<T : Device>(
    private val currentDevices: Ref.ObjectRef<Set<Device>>,
    private val collector: FlowCollector<T>
) : FlowCollector<Set<Device>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Set<Device>) {
        // Only new devices emit. Going from {A,B} to {A,C} keeps the size at 2, yet C is still emitted.
        if (currentDevices.element.containsAll(value)) {
            // The set did not grow, so nothing is emitted
            currentDevices.element = value.toSet()
            return
        }

        (value - currentDevices.element).forEach {
            collector.emit(it as T)
        }

        currentDevices.element = value.toSet()
    }
}
