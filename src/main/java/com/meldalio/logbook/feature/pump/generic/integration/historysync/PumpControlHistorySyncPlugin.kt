/*
 * Connects paired pumps to the logbook's history sync. Registering a pump device looks up its
 * paired pump, uses its history service as the sync provider, and wraps that service in basal
 * event, basal delivery and bolus merge providers. All of these are registered with
 * LogbookHistorySync and stored per pump ID in providerMap, so unregister removes exactly the same
 * instances. When sync reports NotSyncing, the saved pump's last sync time is refreshed from the
 * most recent successful bolus merge result.
 */
package com.meldalio.logbook.feature.pump.generic.integration.historysync

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.filter
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryMergeProvider
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventMergeProvider
import com.meldalio.logbook.common.merge.pump.bolus.PumpBolusMergeProvider
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.common.pump.api.devicestore.pump
import com.meldalio.logbook.common.sync.device.api.HistorySyncPlugin
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.service.history.HistoryServiceProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

@UserScope
class PumpControlHistorySyncPlugin(
    private val pumpControl: PumpControl,
    private val basalEventMergeController: MergeController<BasalEventHistoryProvider>,
    private val basalDeliveryMergeController: MergeController<BasalDeliveryHistoryProvider>,
    private val bolusMergeController: MergeController<BolusHistoryProvider>,
    private val logbookHistorySync: LogbookHistorySync,
    private val historySyncRepo: HistorySyncRepository,
    private val deviceStore: DeviceStore,
) : HistorySyncPlugin {

    /**
     * Groups what was registered for one pump, so register and unregister handle the sync provider
     * and its merge providers together.
     */
    data class PumpSyncMergeProviders(
        val syncProvider: SyncProvider,
        val mergeProviders: Set<MergeProvider>,
    )

    /**
     * Holds one entry per registered pump ID; register skips IDs already present and unregister
     * removes them.
     */
    private val providerMap = mutableMapOf<PumpId, PumpSyncMergeProviders>()

    /**
     * Returns null instead of throwing when pump control has no paired pump for this ID, so
     * register silently does nothing.
     */
    private fun asPairedPump(pumpDevice: PumpDevice): PairedPump? {
        return try {
            pumpControl.getPairedPump(pumpDevice.pumpId)
        } catch (noSuchPumpException: NoSuchPumpException) {
            null
        }
    }

    /**
     * Builds the history-sync identity of the pump, using the pump UUID's string form as the
     * device ID.
     */
    private fun asSyncableDevice(pumpDevice: PumpDevice): SyncableDevice {
        return SyncableDevice(
            DeviceId(pumpDevice.pumpId.uuid.toString()),
            pumpDevice.modelIdentifier.id,
            pumpDevice.createdAt,
        )
    }

    /**
     * Gives the three merge providers for a pump with a history service, or an empty set
     * otherwise; all three share that same history service.
     */
    private fun toMergeProviderSet(
        pairedPump: PairedPump,
        syncableDevice: SyncableDevice,
    ): Set<MergeProvider> {
        // Merge providers are built only for a pump that is not yet in providerMap; register
        // returns early for a pump already mapped, so its entry keeps its merge providers.
        if (pairedPump is HistoryServiceProvider && !providerMap.containsKey(pairedPump.id)) {
            val historyService = pairedPump.historyService
            return setOf(
                PumpBasalEventMergeProvider(
                    syncableDevice,
                    historyService,
                    basalEventMergeController,
                ),
                PumpBasalDeliveryMergeProvider(
                    syncableDevice,
                    historyService,
                    basalDeliveryMergeController,
                ),
                PumpBolusMergeProvider(
                    syncableDevice,
                    historyService,
                    bolusMergeController,
                ),
            )
        } else {
            return emptySet()
        }
    }

    /**
     * Throws ClassCastException when the paired pump does not implement HistoryServiceProvider,
     * and that exception propagates out of register.
     */
    private fun toSyncProvider(pairedPump: PairedPump): SyncProvider =
        (pairedPump as HistoryServiceProvider).historyService

    private suspend fun updatePumpLastSyncTime() {
        // With no pump saved there is nothing to update, and the first() call below would
        // otherwise have no device to read.
        if (!deviceStore.isPumpSaved()) return
        val pump = deviceStore.filter<PumpDevice>().get().first()
        // Only successful bolus merge results for this pump, with source PUMP, count toward its
        // last sync time.
        val mostRecentSyncTime = historySyncRepo.getMostRecentSyncTimeForSuccessfulBolusMergeResults(
            pump.pumpId.toString(),
            SourceType.PUMP,
        )
        // Saves only on a change, so repeated idle notifications with the same time write nothing.
        if (mostRecentSyncTime != pump.lastSyncTime) {
            pump.lastSyncTime = mostRecentSyncTime
            deviceStore.save(pump)
        }
    }

    override suspend fun onSyncStateChanged(state: SyncOperatingState) {
        // Sync has just finished, so new merge results may now exist.
        if (state == SyncOperatingState.NotSyncing) {
            updatePumpLastSyncTime()
        }
    }

    override suspend fun register(device: Device) {
        // Fails with IllegalArgumentException for any device that is not a PumpDevice.
        require(device is PumpDevice) { "${device.modelIdentifier} cannot be registered as a PumpDevice" }
        // A pump ID already in providerMap returns early, so registering the same pump twice adds
        // no duplicate providers.
        device.pump().let { pumpDevice ->
            if (providerMap.containsKey(pumpDevice.pumpId)) return
            // When pump control does not know the pump, nothing is registered or mapped, and a
            // later register call tries again.
            asPairedPump(pumpDevice)?.let { pairedPump ->
                val syncableDevice = asSyncableDevice(pumpDevice)
                val syncProvider = toSyncProvider(pairedPump)
                val mergeProviders = toMergeProviderSet(pairedPump, syncableDevice)
                PumpSyncMergeProviders(syncProvider, mergeProviders).also {
                    // The sync provider is registered before its merge providers.
                    logbookHistorySync.registerProvider(it.syncProvider)
                    it.mergeProviders.forEach(logbookHistorySync::registerProvider)
                    // The map entry is added only after every provider is registered.
                    providerMap[pumpDevice.pumpId] = it
                }
            }
        }
    }

    override suspend fun unregister(device: Device) {
        require(device is PumpDevice) { "${device.modelIdentifier} cannot be unregistered as a PumpDevice" }
        // remove returns null for a pump that was never registered, making this call a no-op.
        providerMap.remove(device.pump().pumpId)?.let {
            logbookHistorySync.unregisterProvider(it.syncProvider)
            it.mergeProviders.forEach(logbookHistorySync::unregisterProvider)
        }
    }
}
