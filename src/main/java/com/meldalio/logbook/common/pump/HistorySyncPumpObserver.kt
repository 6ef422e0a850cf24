/*
 * Keeps the logbook history sync's providers in step with the pumps held in the connected pump
 * store. Each saved pump that pump control can resolve gets its history service registered as a
 * sync provider, plus one basal and one bolus merge provider built from it. Removing a pump
 * unregisters both kinds and then starts a full sync. A lock and a per-pump map stop merge
 * providers from being registered twice. Separately, each sync state emission refreshes the saved
 * pump device's last sync time from the repository.
 */
package com.meldalio.logbook.common.pump

import androidx.annotation.VisibleForTesting
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.rx.plusAssign
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice
import com.meldalio.lock.Lock
import com.meldalio.logbook.common.basalmerge.BasalEventMergeController
import com.meldalio.logbook.common.basalmerge.BasalEventMergeProvider
import com.meldalio.logbook.common.bolusmerge.BolusMergeController
import com.meldalio.logbook.common.bolusmerge.BolusMergeProvider
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.PumpDevice
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.devicestore.pump.SavedPump
import com.meldalio.logbook.common.devicestore.pump.pumpId
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.common.pump.api.devicestore.pumpControl
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.service.history.HistoryServiceProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import rx.subscriptions.CompositeSubscription

internal class HistorySyncPumpObserver(
    private val connectedPumpStore: ConnectedPumpStore,
    private val pumpControl: PumpControl,
    private val basalEventMergeController: BasalEventMergeController,
    private val bolusMergeController: BolusMergeController,
    private val logbookHistorySync: LogbookHistorySync,
    private val pumpControlUsage: PumpControlUsage,
    private val coroutineScope: IoCoroutineScope,
    private val historySyncRepo: HistorySyncRepository,
    private val deviceStore: DeviceStore,
) {

    /**
     * Guards mergeProviderMap, because registration and removal are reached from Rx callbacks and
     * from coroutines launched in coroutineScope.
     */
    private val lock = Lock()
    /**
     * One entry per pump id holding its basal and bolus merge providers; a present key blocks a
     * second registration, and removing the key allows the pump to be registered again.
     */
    private val mergeProviderMap = mutableMapOf<PumpId, Set<MergeProvider>>()

    /**
     * Collects the Rx subscriptions to the store's add and remove events.
     */
    @VisibleForTesting
    internal val subscriptions = CompositeSubscription()

    fun init() {
        subscriptions += connectedPumpStore.onAdded.subscribe { asPairedPump(it)?.let { (pairedPump, lastSync, pumpType) -> registerPump(pairedPump, lastSync, pumpType) } }
        subscriptions += connectedPumpStore.onRemoved.subscribe { asPairedPump(it)?.let { (pairedPump) -> unregisterPumpAndSync(pairedPump) } }
        // Every emission re-registers all saved pumps and unregisters and syncs all deactivated
        // ones; the emitted value itself is ignored.
        pumpControlUsage.enabled.onEach {
            connectedPumpStore.savedDevices.mapNotNull { asPairedPump(it) }
                .forEach { (pairedPump, lastSync, pumpType) -> registerPump(pairedPump, lastSync, pumpType) }
            connectedPumpStore.deactivatedDevices.mapNotNull { asPairedPump(it) }
                .forEach { (pairedPump) -> unregisterPumpAndSync(pairedPump) }
        }.launchIn(coroutineScope)
        // Runs straight away, so pumps saved before init are registered without waiting for an
        // enabled emission.
        connectedPumpStore.savedDevices.mapNotNull { asPairedPump(it) }
            .forEach { (pairedPump, lastSync, pumpType) -> registerPump(pairedPump, lastSync, pumpType) }
        // Any state emission, not only a finished sync, triggers a last-sync-time refresh.
        logbookHistorySync.state
            .onEach { updatePumpLastSyncTime() }
            .launchIn(coroutineScope)
    }

    private fun registerPump(pairedPump: PairedPump, createdAt: OffsetDateTime, pumpType: PumpType) {
        registerHistorySyncProvider(pairedPump)
        registerHistoryMergeProvider(pairedPump, createdAt, pumpType)
    }

    /**
     * Providers are removed before syncAll is launched, so that sync runs without this pump's
     * providers; the launch does not wait for the sync to finish.
     */
    private fun unregisterPumpAndSync(pairedPump: PairedPump) {
        unregisterHistorySyncProvider(pairedPump)
        unregisterHistoryMergeProvider(pairedPump.id)
        coroutineScope.launch { logbookHistorySync.syncAll() }
    }

    private fun registerHistorySyncProvider(pairedPump: PairedPump) {
        (pairedPump as? HistoryServiceProvider)
            ?.let { logbookHistorySync.registerProvider(it.historyService) }
    }

    private fun unregisterHistorySyncProvider(pairedPump: PairedPump) {
        (pairedPump as? HistoryServiceProvider)
            ?.let { logbookHistorySync.unregisterProvider(it.historyService) }
    }

    private fun registerHistoryMergeProvider(pairedPump: PairedPump, createdAt: OffsetDateTime, pumpType: PumpType) {
        synchronized(lock) {
            (pairedPump as? HistoryServiceProvider)?.let {
                // Only the first registration for a pump id builds providers; later calls for the
                // same id keep the existing set even if createdAt or pumpType differ.
                if (!mergeProviderMap.containsKey(pairedPump.id)) {
                    // Both merge providers share this SyncableDevice, so they report the same
                    // device id, name and pairing time.
                    val device = pairedPump.toSyncableDevice(pairingTime = createdAt, pumpType)
                    val basalHistoryProvider = BasalEventMergeProvider(
                        syncableDevice = device,
                        basalHistoryProvider = it.historyService,
                        basalEventMergeController = basalEventMergeController
                    )
                    val bolusMergeProvider = BolusMergeProvider(
                        device,
                        bolusHistoryProvider = it.historyService,
                        bolusMergeController = bolusMergeController
                    )
                    // onEach returns the set itself, so the map stores exactly the providers that
                    // were just registered.
                    mergeProviderMap[pairedPump.id] = setOf(basalHistoryProvider, bolusMergeProvider).onEach {
                        logbookHistorySync.registerProvider(it)
                    }
                }
            }
        }
    }

    private fun unregisterHistoryMergeProvider(pumpId: PumpId) {
        synchronized(lock) {
            // remove returns null for an unknown id, so a pump that never got merge providers is
            // skipped here.
            mergeProviderMap.remove(pumpId)?.forEach {
                logbookHistorySync.unregisterProvider(it)
            }
        }
    }

    private suspend fun updatePumpLastSyncTime() {
        // With no saved pump there is no device to update.
        if(!deviceStore.isPumpSaved()) return

        // The filter accepts every PumpDevice and the first match is taken; first() throws on an
        // empty list, and the isPumpSaved check comes before it.
        val pumpDevice = DeviceTraitOperation(deviceStore, parentFilter = null, PumpDevice::class.java) { true }.get().first()
        val pumpId = pumpDevice.pumpControl().pumpId.toString()

        // The stored value comes only from successful bolus merge results for this pump with a
        // PUMP source, so basal results do not move it.
        val lastSyncDate = historySyncRepo.getMostRecentSyncTimeForSuccessfulBolusMergeResults(pumpId, SourceType.PUMP)

        // Saves only on change, so a sync state emission with no new result causes no store write.
        if(lastSyncDate != pumpDevice.lastSyncTime) {
            pumpDevice.lastSyncTime = lastSyncDate
            deviceStore.save(pumpDevice)
        }
    }

    /**
     * Returns null for devices that are not a SavedPump or whose pumpId pump control does not
     * know; callers drop these through mapNotNull or ?.let.
     */
    private fun asPairedPump(savedDevice: SavedDevice): Triple<PairedPump, OffsetDateTime, PumpType>? {
        return (savedDevice as? SavedPump)?.let {
            try {
                // createdAt is epoch milliseconds shown in the system zone, so 0 in a zone at
                // +01:00 becomes 1970-01-01T01:00+01:00. Only NoSuchPumpException is caught;
                // anything else thrown by getPairedPump or PumpType.fromId propagates.
                return Triple(
                    pumpControl.getPairedPump(it.pumpId),
                    OffsetDateTime.ofInstant(
                        Instant.ofEpochMilli(it.createdAt),
                        ZoneOffset.systemDefault()
                    ),
                    PumpType.fromId(it.typeId),
                )
            } catch (e: NoSuchPumpException) { // pump is not known to pump control
                null
            }
        }
    }

    /**
     * The device id is the pump's UUID string and the name is the pump type's id, not a per-pump
     * name.
     */
    private fun PairedPump.toSyncableDevice(pairingTime: OffsetDateTime, pumpType: PumpType): SyncableDevice {
        return SyncableDevice(
            id = DeviceId(this.id.uuid.toString()),
            name = pumpType.id,
            pairingDateTime = pairingTime
        )
    }

}
