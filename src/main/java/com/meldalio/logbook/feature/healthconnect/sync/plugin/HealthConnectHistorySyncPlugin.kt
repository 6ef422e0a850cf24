/*
 * Registers and unregisters a Health Connect device's history-sync providers with
 * LogbookHistorySync, taking the provider set from HealthConnectHistorySyncControl. Register
 * registers the sync provider and then each merge provider. Unregister removes them in the same
 * order and then deletes the cached set, so a later register builds fresh merge providers.
 */
package com.meldalio.logbook.feature.healthconnect.sync.plugin

import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.healthconnect.device.HealthConnect
import com.meldalio.monitoring.log.Log

@UserScope
class HealthConnectHistorySyncPlugin(
    private val logbookHistorySync: LogbookHistorySync,
    private val historySyncControl: HealthConnectHistorySyncControl,
) : HistorySyncPlugin {

    override suspend fun register(device: Device) {
        // Any other Device type throws IllegalArgumentException before anything is logged or
        // registered.
        require(device is HealthConnect) {
            "${device.modelIdentifier} cannot be registered as a ${HealthConnect::class.simpleName}"
        }

        Log.d("Registering device ${device.friendlyName} to history sync.")

        val providers = historySyncControl.getOrCreateProviders(device)

        logbookHistorySync.registerProvider(providers.syncProvider)
        providers.mergeProviders.forEach { provider -> logbookHistorySync.registerProvider(provider) }
    }

    override suspend fun unregister(device: Device) {
        require(device is HealthConnect) {
            "${device.modelIdentifier} cannot be unregistered as a ${HealthConnect::class.simpleName}"
        }

        Log.d("Unregistering device ${device.friendlyName} from history sync.")

        // Fetching the cached set means the same instances that were registered are the ones
        // removed. If nothing was cached, a new set is built only to be unregistered and deleted.
        val providers = historySyncControl.getOrCreateProviders(device)

        logbookHistorySync.unregisterProvider(providers.syncProvider)
        providers.mergeProviders.forEach { provider -> logbookHistorySync.unregisterProvider(provider) }
        historySyncControl.deleteProviders(device.storeId)
    }

    /**
     * Sync state changes are ignored.
     */
    override suspend fun onSyncStateChanged(state: SyncOperatingState) {
        // Do nothing
    }
}
