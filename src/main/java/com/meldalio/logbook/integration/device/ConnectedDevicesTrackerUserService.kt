/*
 * Reports the model ids of stored devices to monitoring under the connectedHardware property.
 * start() pairs foreground events with the device store's flow and registers the latest id set
 * whenever either side emits. Nothing is reported until at least one foreground event and one
 * device list have both arrived.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.monitoring.track.BaseTrack
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ConnectedDevicesTrackerUserService(
    private val appActivationObserver: AppActivationObserver,
    private val deviceStore: DeviceStore,
) : UserServiceStart {
    companion object : BaseTrack() {
        private const val PROPERTY_CONNECTED_HARDWARE = "connectedHardware"

        @JvmStatic
        fun trackDeviceIds(deviceIds: Collection<String>) {
            registerProperty(PROPERTY_CONNECTED_HARDWARE, deviceIds)
        }
    }

    /**
     * Duplicate ids collapse, so two devices whose model id is both "x" yield {"x"}.
     */
    internal fun Set<Device>.extractIds(): Set<String> =
        map { it.modelIdentifier.id }.toSet()

    // Tracks the ids of the stored devices whenever the app comes to the foreground
    // and whenever the set of device ids changes.
    override suspend fun start() {
        // Each foreground event re-sends the latest ids even when they are unchanged, while the
        // second distinctUntilChanged drops device-list changes that leave the id set the same.
        appActivationObserver.foregroundChanges
            .filter { it }
            .combine(
                deviceStore.devicesFlow
                    .map { devices -> devices.filterIsInstance<Device>() }
                    .distinctUntilChanged()
                    .map { it.toSet() }
                    .map { it.extractIds() }
                    .distinctUntilChanged(),
            ) { _, hardwareIds -> hardwareIds }
            .collect { hardwareIds ->
                trackDeviceIds(hardwareIds)
            }
    }
}
