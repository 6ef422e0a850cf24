/*
 * Emits each device that leaves the store, comparing every devicesFlow set against a baseline
 * first read from store.devices().
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RemovedDevicesFlow(private val store: DeviceStore) {

    suspend operator fun invoke(collector: FlowCollector<Device>) {
        // Shared with the collector, which swaps in each new set as the baseline.
        val currentDevices = Ref.ObjectRef<Set<Device>>()
        currentDevices.element = store.devices().toSet()

        store.devicesFlow.collect(
            RemovedDevicesCollector(
                currentDevices = currentDevices,
                downstream = collector,
            ),
        )
    }
}
