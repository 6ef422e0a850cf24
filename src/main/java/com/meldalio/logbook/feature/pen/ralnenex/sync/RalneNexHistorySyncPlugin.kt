/*
 * Connects RalneNex pens to logbook history sync by registering and unregistering each pen's
 * cached merge and sync providers, which it obtains from RalneNexHistorySyncControl.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sync

import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex

@UserScope
internal class RalneNexHistorySyncPlugin(
    private val logbookHistorySync: LogbookHistorySync,
    private val historySyncControl: RalneNexHistorySyncControl
) : HistorySyncPlugin {

    override suspend fun onSyncStateChanged(state: SyncOperatingState) {
        // no-op
    }

    /**
     * Any other device type fails the require with IllegalArgumentException. The merge provider is
     * registered before the sync provider.
     */
    override suspend fun register(device: Device) {
        require(device is RalneNex) { "${device.modelIdentifier} cannot be registered as a RalneNex" }

        val providers = historySyncControl.getOrCreateProviders(device)
        logbookHistorySync.registerProvider(providers.penInjectionMergeProvider)
        logbookHistorySync.registerProvider(providers.syncProvider)
    }

    override suspend fun unregister(device: Device) {
        require(device is RalneNex) { "${device.modelIdentifier} cannot be unregistered as a RalneNex" }

        // Unregistering goes through getOrCreateProviders, so a pen with no cached entry gets a
        // new pair that is built, unregistered and then removed. Providers are unregistered in the
        // reverse of the register order.
        val providers = historySyncControl.getOrCreateProviders(device)
        logbookHistorySync.unregisterProvider(providers.syncProvider)
        logbookHistorySync.unregisterProvider(providers.penInjectionMergeProvider)

        historySyncControl.deleteProviders(device)
    }
}
