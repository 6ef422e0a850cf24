package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Routes each start to one of two observers based on the flag at that moment, and records which,
 * so stops reach the same observer.
 */
internal class SyncStateObserverDelegate(
    private val defaultSyncStateObserver: DefaultSyncStateObserver,
    private val bleDevicePermanentForegroundServiceController: BleDevicePermanentForegroundServiceController,
    private val enabledFeatureStore: EnabledFeatureStore,
) : SyncStateObserver {

    // we need to track all syncs that were started before the toggle "Do Sync in Background" has been activated AND deactivated
    // otherwise, we might miss some onSyncStarted / onSyncStopped

    // Example:
    // onSyncStarted(device1)
    // toggle "Do Sync in Background" ON
    // onSyncStarted(device2)
    // toggle "Do Sync in Background" OFF
    // onSyncStopped(device1)
    // onSyncStopped(device2) <- if we only listened to the active setting, this one would not be forwarded to the observer that started it

    private val mutex = Mutex()
    /**
     * An address can sit in both sets when it was started once with the flag on and once with it
     * off.
     */
    private val withPermanentService: MutableSet<String> = mutableSetOf()
    private val withoutPermanentService: MutableSet<String> = mutableSetOf()

    override suspend fun onSyncStarted(macAddress: String) {
        // Holding the mutex across the flag read and the forward keeps start and stop calls from
        // interleaving.
        mutex.withLock {
            if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.PERMANENT_FOREGROUND_SERVICE_FOR_BLE_DEVICES)) {
                withPermanentService.add(macAddress)
                bleDevicePermanentForegroundServiceController.onSyncStarted(macAddress)
            } else {
                withoutPermanentService.add(macAddress)
                defaultSyncStateObserver.onSyncStarted(macAddress)
            }
        }
    }

    override suspend fun onSyncStopped(macAddress: String) {
        mutex.withLock {
            // A stop for an address in neither set still goes to the observer the current flag
            // selects.
            if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.PERMANENT_FOREGROUND_SERVICE_FOR_BLE_DEVICES)) {

                // forward to permanent service
                onPermanentForegroundServiceSyncStopped(macAddress)

                // if the sync was also started via the default way, forward to the default observer
                if (withoutPermanentService.contains(macAddress)) {
                    onNonPermanentServiceSyncStopped(macAddress)
                }

            } else {

                // forward to non-permanent service
                onNonPermanentServiceSyncStopped(macAddress)

                // if the sync was also started via the permanent service, forward to it as well
                if (withPermanentService.contains(macAddress)) {
                    onPermanentForegroundServiceSyncStopped(macAddress)
                }
            }
        }
    }


    private suspend fun onPermanentForegroundServiceSyncStopped(macAddress: String) {
        // The address leaves the set even if the flag still selects this branch.
        withPermanentService.remove(macAddress)
        bleDevicePermanentForegroundServiceController.onSyncStopped(macAddress)
    }

    private suspend fun onNonPermanentServiceSyncStopped(macAddress: String) {
        withoutPermanentService.remove(macAddress)
        defaultSyncStateObserver.onSyncStopped(macAddress)
    }
}
