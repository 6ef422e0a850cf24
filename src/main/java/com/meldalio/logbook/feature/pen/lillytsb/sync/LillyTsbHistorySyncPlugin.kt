/*
 * Links LillyTsb pens to the logbook history sync. Registering a pen adds its merge and sync
 * providers to LogbookHistorySync, registers its MAC address with the connection manager, and
 * starts a collector that runs syncAll whenever the pen reports CONNECTED. Unregistering stops
 * that collector, releases the pen and removes the same providers before deleting them. The
 * PEN_BC_ENABLEMENT flag picks which bolus merge provider is used.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sync

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionState
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class LillyTsbHistorySyncPlugin @Inject constructor(
    private val logbookHistorySync: LogbookHistorySync,
    private val ioCoroutineScope: IoCoroutineScope,
    private val lillyTsbHistorySyncControl: LillyTsbHistorySyncControl,
    private val lillyTsbConnectionManager: LillyTsbConnectionManager,
    private val enabledFeatureProvider: EnabledFeatureProvider,
): HistorySyncPlugin {

    /**
     * Keyed by store id so that unregister can find and cancel the collector job that register
     * started for the same device.
     */
    private val syncJobMap = mutableMapOf<DeviceId, Job>()

    /**
     * Evaluated afresh on every access, not cached, so register and unregister each read the flag
     * separately.
     */
    private val isPenBCEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)

    override suspend fun onSyncStateChanged(state: SyncOperatingState) {
        // Only the NotSyncing state ends pen sessions; every other state is ignored.
        if (state is SyncOperatingState.NotSyncing) {
            lillyTsbConnectionManager.endAllActiveSessions()
        }
    }

    override suspend fun register(device: Device) {
        if (device !is LillyTsb) throw IllegalArgumentException("${device.modelIdentifier} cannot be registered as a LillyTsb")

        // Unregister calls this too, so both sides get the providers for the same device before
        // they are deleted.
        val providers = lillyTsbHistorySyncControl.getOrCreateProviders(device)

        logbookHistorySync.registerProvider(providers.penBasalMergeProvider)
        logbookHistorySync.registerProvider(
            // BC flavor logic
            if (isPenBCEnabled) {
                providers.penBolusMergeProvider
            } else {
                providers.basicBolusMergeProvider
            }
        )
        logbookHistorySync.registerProvider(providers.penIncompleteInjectionMergeProvider)
        logbookHistorySync.registerProvider(providers.syncProvider)
        // The returned state's connectionState flow is what drives the automatic sync below.
        val deviceConnectionState = lillyTsbConnectionManager.registerBondedDevice(device.macAddress)

        // Sync all history whenever the pen becomes connected
        syncJobMap[device.storeId] = deviceConnectionState.connectionState.filter { it == LillyTsbConnectionState.CONNECTED }.onEach {
            logbookHistorySync.syncAll()
        }.launchIn(ioCoroutineScope)
    }

    override suspend fun unregister(device: Device) {
        if (device !is LillyTsb) throw IllegalArgumentException("${device.modelIdentifier} cannot be unregistered as a LillyTsb")

        // The collector is cancelled first, so a CONNECTED value can no longer start a sync while
        // the device is being torn down.
        syncJobMap.remove(device.storeId)?.cancel()
        lillyTsbConnectionManager.unregister(device.macAddress)
        val providers = lillyTsbHistorySyncControl.getOrCreateProviders(device)
        logbookHistorySync.unregisterProvider(providers.syncProvider)
        logbookHistorySync.unregisterProvider(providers.penBasalMergeProvider)

        // BC flavor logic
        logbookHistorySync.unregisterProvider(
            if (isPenBCEnabled) {
                providers.penBolusMergeProvider
            } else {
                providers.basicBolusMergeProvider
            }
        )
        logbookHistorySync.unregisterProvider(providers.penIncompleteInjectionMergeProvider)

        // Runs last, after every provider has been unregistered.
        lillyTsbHistorySyncControl.deleteProviders(device)
    }
}
