/*
 * Keeps a set of device ids registered with per-model history sync plugins in step with the device
 * store, and forwards sync state changes to each plugin. init starts four collectors in the IO
 * scope: two register or unregister supported-model devices depending on their logged-out flag, a
 * third handles devices that vanish from the store, and a fourth relays sync state. One mutex
 * guards the registered set and serializes every plugin call. Register and unregister may each
 * launch a sync signal without waiting for it.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysync.PeriodicHistorySync
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HistorySyncDeviceObserver(
    private val deviceStore: DeviceStore,
    private val logbookHistorySync: LogbookHistorySync,
    private val ioCoroutineScope: IoCoroutineScope,
    private val plugins: Map<DeviceModel, HistorySyncPlugin>,
) {

    /**
     * One lock shared by lookups, changes and state forwarding, so a filter check and the register
     * or unregister that follows are two separate locked sections.
     */
    private val mutex = Mutex()
    /**
     * Keyed by storeId, so a device seen again in a later snapshot matches its earlier entry.
     */
    private val registeredDevices: MutableSet<DeviceId> = mutableSetOf()

    private suspend fun isRegistered(device: Device) = mutex.withLock {
        device.storeId in registeredDevices
    }

    private suspend fun onSyncStateChange(state: SyncOperatingState) = mutex.withLock {
        plugins.forEach { it.value.onSyncStateChanged(state) }
    }

    private suspend fun register(device: Device) = mutex.withLock {
        // getValue throws for a model with no plugin; every collector in init filters on the
        // plugins keys before reaching here.
        plugins.getValue(device.modelIdentifier).register(device)
        registeredDevices += device.storeId
        // emit new sync signal in case we don't have a previous sync time or the sync time is too long ago
        val lastSyncTime = device.lastSyncTime
        // A device with no recorded sync, or whose last sync is older than the periodic sync
        // period, gets a non-optimistic immediate sync; otherwise nothing is signalled.
        if (lastSyncTime == null || CurrentTime.nowZonedDateTime - lastSyncTime > PeriodicHistorySync.defaultSyncPeriod) {
            // Launched separately so the lock is released without waiting for the signal to
            // finish.
            ioCoroutineScope.launch {
                logbookHistorySync.signal(
                    UploadKeysRequest.SynchronizeImmediate(
                        optimistic = false
                    )
                )
            }
        }
    }

    private suspend fun unregister(device: Device) = mutex.withLock {
        plugins.getValue(device.modelIdentifier).unregister(device)
        registeredDevices -= device.storeId

        // Unlike register, this signals on every call, and with optimistic set to true.
        ioCoroutineScope.launch {
            logbookHistorySync.signal(
                UploadKeysRequest.SynchronizeImmediate(optimistic = true)
            )
        }
    }

    fun init() {
        ioCoroutineScope.launch {
            deviceStore.devicesFlow
                .distinctUntilChanged()
                .flatMapConcat { it.asFlow() }
                .filter { it.modelIdentifier in plugins }
                .filter { it.isLoggedOut }
                .filterNot { isRegistered(it) }
                .onEach { register(it) }
                .launchIn(this)

            deviceStore.devicesFlow
                .distinctUntilChanged()
                .flatMapConcat { it.asFlow() }
                .filter { it.modelIdentifier in plugins }
                .filterNot { it.isLoggedOut }
                .filter { isRegistered(it) }
                .onEach { unregister(it) }
                .launchIn(this)

            // emits every device that disappears from the store
            flow {
                var knownDevices = emptySet<Device>()
                deviceStore.devicesFlow.collect { devices ->
                    (knownDevices - devices).forEach { emit(it) }
                    knownDevices = devices
                }
            }
                .filter { it.modelIdentifier in plugins }
                .filter { it.isLoggedOut }
                .filter { isRegistered(it) }
                .onEach { unregister(it) }
                .launchIn(this)

            // Every sync state is passed to all plugins, whether or not any device is registered.
            logbookHistorySync.state
                .onEach { onSyncStateChange(it) }
                .launchIn(this)
        }
    }
}
