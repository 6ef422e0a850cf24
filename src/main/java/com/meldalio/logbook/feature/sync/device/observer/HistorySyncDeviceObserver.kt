/*
 * Keeps HistorySyncPlugin registrations in step with the device store: init starts one collector
 * that passes each enabled device with a plugin to registerIfUnregistered. Registration and
 * unregistration share a mutex-guarded set of store ids, so a device is registered once until
 * unregistered, and each change launches a full history sync, except when registering a virtual
 * pen.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.pen.api.devicestore.VirtualPenDevice
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Observes [DeviceStore] and informs [HistorySyncPlugin]s about new devices.
 */
class HistorySyncDeviceObserver(
    internal val deviceStore: DeviceStore,
    internal val logbookHistorySync: LogbookHistorySync,
    // todo should it be an app scope?
    private val scope: CoroutineScope,
    internal val plugins: Map<DeviceModel, HistorySyncPlugin>,
) {

    /**
     * Set by init; the null check stops repeated init calls from starting a second collector.
     */
    private var job: Job? = null

    private val mutex = Mutex()

    // all synchronized access is handled by "mutex"
    private val registeredDevices = mutableSetOf<DeviceId>()

    /**
     * Sharing the mutex means plugins never see a state change in the middle of a registration or
     * unregistration.
     */
    internal suspend fun onSyncStateChange(state: SyncOperatingState) = mutex.withLock {
        for (plugin in plugins.values) {
            plugin.onSyncStateChanged(state)
        }
    }

    internal suspend fun registerIfUnregistered(device: Device) = mutex.withLock {
        if (device.storeId in registeredDevices) return@withLock

        // getValue throws for a model with no plugin; the collector in init filters those devices
        // out first.
        val plugin = plugins.getValue(device.modelIdentifier)
        plugin.register(device)
        // The id is recorded only after register returns, so a throwing register leaves the device
        // unregistered.
        registeredDevices += device.storeId

        if (device !is VirtualPenDevice) {
            // Launched, not awaited, so the sync runs outside the lock.
            scope.launch { logbookHistorySync.syncAll() }
        }
    }

    internal suspend fun unregisterIfRegistered(device: Device): Unit = mutex.withLock {
        if (device.storeId !in registeredDevices) return@withLock

        val plugin = plugins.getValue(device.modelIdentifier)
        plugin.unregister(device)
        registeredDevices -= device.storeId

        scope.launch {
            logbookHistorySync.syncAll()
        }
    }

    fun init() {
        if (job == null) {
            job = scope.launch {
                // Devices dropped from a later set are not unregistered here.
                deviceStore.devicesFlow
                    .collectLatest { devices: Set<Device> ->
                        // Register all enabled devices with supported models.
                        devices
                            .filter { it.modelIdentifier in plugins }
                            .filter { it.enabled }
                            .forEach { device ->
                                registerIfUnregistered(device)
                            }
                    }
            }
        }
    }
}
