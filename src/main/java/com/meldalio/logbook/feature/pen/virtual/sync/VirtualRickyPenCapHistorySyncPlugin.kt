/*
 * Connects virtual pen caps to the logbook's history sync. Registering a cap fetches its provider
 * pair from the sync control and registers both providers. Unregistering removes them in reverse
 * order and then drops the pair. Sync state changes are ignored.
 */
package com.meldalio.logbook.feature.pen.virtual.sync

import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap

@UserScope
class VirtualRickyPenCapHistorySyncPlugin(
    private val logbookHistorySync: LogbookHistorySync,
    private val historySyncControl: VirtualRickyPenCapHistorySyncControl,
) : HistorySyncPlugin {

    override suspend fun onSyncStateChanged(state: SyncOperatingState) = Unit

    override suspend fun register(device: Device) {
        // Any other device type is rejected with IllegalArgumentException naming its model
        // identifier.
        require(device is VirtualRickyPenCap) { "${device.modelIdentifier} cannot be registered as a VirtualRickyPenCap" }
        val providers = historySyncControl.getOrCreateProviders(device)

        logbookHistorySync.registerProvider(providers.penInjectionMergeProvider)
        logbookHistorySync.registerProvider(providers.syncProvider)
    }

    override suspend fun unregister(device: Device) {
        require(device is VirtualRickyPenCap) { "${device.modelIdentifier} cannot be unregistered as a VirtualRickyPenCap" }

        // Because this uses getOrCreate, a pen that was never registered still gets a pair built,
        // unregistered and then deleted.
        val providers = historySyncControl.getOrCreateProviders(device)

        logbookHistorySync.unregisterProvider(providers.syncProvider)
        logbookHistorySync.unregisterProvider(providers.penInjectionMergeProvider)
        historySyncControl.deleteProviders(device)
    }
}
