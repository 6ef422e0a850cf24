/*
 * Emits devices whose storeId vanishes between successive device-store snapshots, starting from
 * the set returned by devices().
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Device>.emitRemovedDevices(
    store: DeviceStore,
) {
    // Shared mutable baseline; the collector replaces it after every emission.
    val currentDevices = Ref.ObjectRef<Set<Device>>().also {
        it.element = store.devices().toSet()
    }

    store.devicesFlow
        .collect(RemovedDevicesCollector(currentDevices, this))
}
