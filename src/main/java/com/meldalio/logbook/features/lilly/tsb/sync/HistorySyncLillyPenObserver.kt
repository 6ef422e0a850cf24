/*
 * Keeps every Lilly TSB pen in the device store wired into history sync by registering it with the
 * connection manager and registering its sync provider with the logbook history sync, and undoes
 * both when the pen leaves the store. init starts four collectors on the IO scope: one registers
 * pens already stored, two compare successive device-store emissions to find added and removed
 * pens, and one runs a full sync on CONNECTED events. Each call to init starts another set of
 * these collectors.
 */
package com.meldalio.logbook.features.lilly.tsb.sync

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.filter
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsb
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyConnectionManager
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbConnectionState
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbHistorySyncControl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Singleton
class HistorySyncLillyPenObserver @Inject constructor(
    private val deviceStore: DeviceStore,
    private val logbookHistorySync: LogbookHistorySync,
    private val ioCoroutineScope: IoCoroutineScope,
    private val lillyConnectionManager: LillyConnectionManager,
    private val lillyTsbHistorySyncControl: LillyTsbHistorySyncControl,
) {

    fun init() {
        ioCoroutineScope.launch {
            // Covers pens present at start, since the added-device flow below takes its first
            // snapshot as a baseline and never emits those.
            deviceStore.filter<LillyTsb>().get()
                .forEach { register(it) }
        }

        lillyConnectionManager.connectionEvents
            .filter { it.second == LillyTsbConnectionState.CONNECTED }
            .onEach {
                // Syncs all providers, not only the pen that connected, on every CONNECTED event.
                logbookHistorySync.syncAll()
            }
            .launchIn(ioCoroutineScope)

        // Emits devices that were added to the store since the last update
        flow<Device> {
            var currentDevices = deviceStore.devices().toSet()
            // Emits only when the set grew, e.g. {A} then {A, B} emits B.
            deviceStore.devicesFlow.collect { devices ->
                if (devices.size > currentDevices.size) {
                    (devices - currentDevices).forEach { emit(it) }
                }
                // The baseline follows every emission, shrinking ones included, so later growth is
                // measured from the latest set.
                currentDevices = devices.toSet()
            }
        }
            .filterIsInstance<LillyTsb>()
            .onEach { register(it) }
            .launchIn(ioCoroutineScope)

        // Emits devices that were removed from the store since the last update
        flow<Device> {
            // Every storeId missing from the update emits, also when another device is added in
            // the same update. With {A, B} then {A}, B is unregistered.
            var currentDevices = deviceStore.devices().toSet()
            deviceStore.devicesFlow.collect { devices ->
                val storeIds = devices.map { it.storeId }.toSet()
                // Matches by storeId rather than equality, so a device whose other fields change
                // but keeps its storeId is not unregistered.
                currentDevices.filter { it.storeId !in storeIds }.forEach { emit(it) }
                currentDevices = devices.toSet()
            }
        }
            .filterIsInstance<LillyTsb>()
            .onEach { unregister(it) }
            .launchIn(ioCoroutineScope)
    }

    private fun register(lillyTsb: LillyTsb) {
        lillyConnectionManager.register(lillyTsb)
        logbookHistorySync.registerProvider(lillyTsbHistorySyncControl.getSyncProvider(lillyTsb))
    }

    private fun unregister(lillyTsb: LillyTsb) {
        // Teardown runs in reverse order of register: provider first, then the connection.
        logbookHistorySync.unregisterProvider(lillyTsbHistorySyncControl.getSyncProvider(lillyTsb))
        lillyConnectionManager.unregister(lillyTsb)
    }
}
