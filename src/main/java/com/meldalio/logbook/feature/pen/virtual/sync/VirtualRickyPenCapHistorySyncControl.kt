/*
 * Builds and keeps, per logbook device id, the pair of history-sync providers a virtual pen cap
 * needs: one that syncs doses for the cap's MAC address and one that merges its injection history.
 * getOrCreateProviders stores a pair on the first call for a store id and returns that stored pair
 * afterwards. deleteProviders removes the pair and returns it, or null if none was stored, and
 * hasProviders checks for it. The map is a plain mutable map with no locking of its own.
 */
package com.meldalio.logbook.feature.pen.virtual.sync

import android.content.Context
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeProvider
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapDatabaseProvider
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap
import com.meldalio.logbook.feature.pen.virtual.history.VirtualRickyPenCapInsulinHistoryProvider
import com.meldalio.time.core.CurrentTimeProvider

class VirtualRickyPenCapHistorySyncControl(
    private val deviceStore: DeviceStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val injectionMergeController: MergeController<PenInjectionHistoryProvider>,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val historyEventToDawnFunnel: HistoryEventToDawnFunnel,
    private val syncStateObserver: SyncStateObserver,
    private val unsyncedVirtualPenDoseCache: UnsyncedVirtualPenDoseCache,
    context: Context,
) {
    /**
     * This is asked for the pen's dose DAO twice per build: once for the history provider and once
     * for the sync provider.
     */
    private val daoProvider = VirtualRickyPenCapDatabaseProvider(context)
    /**
     * The map is keyed by storeId, so pens with the same store id share one pair.
     */
    private val providers = mutableMapOf<DeviceId, Providers>()

    fun deleteProviders(pen: VirtualRickyPenCap): Providers? {
        return providers.remove(pen.storeId)
    }

    fun getOrCreateProviders(pen: VirtualRickyPenCap): Providers {
        // This throws IllegalArgumentException when the pen has no serial number. Because it runs
        // before the map lookup, it throws even if a pair is already stored.
        val device = pen.toSyncableDevice()
        val dao = daoProvider.provideVirtualRickyPenCapDoseDao(pen)
        val injectionHistoryProvider = VirtualRickyPenCapInsulinHistoryProvider(
            doseDao = dao,
            deviceStore = deviceStore,
            deviceId = pen.storeId,
            currentTimeProvider = currentTimeProvider,
        )
        // getOrPut runs the lambda only when no pair is stored for this store id, so the first
        // call fixes the pair and the history provider captured in it.
        return providers.getOrPut(pen.storeId) {
            with(pen) {
                Providers(
                    VirtualRickyPenCapSyncProvider(
                        macAddress = macAddress,
                        deviceStore = deviceStore,
                        currentTimeProvider = currentTimeProvider,
                        dosesDao = daoProvider.provideVirtualRickyPenCapDoseDao(pen),
                        historyEventToLogEntryFunnel = historyEventToLogEntryFunnel,
                        historyEventToDawnFunnel = historyEventToDawnFunnel,
                        syncStateObserver = syncStateObserver,
                        unsyncedVirtualPenDoseCache = unsyncedVirtualPenDoseCache,
                    ),
                    PenInjectionMergeProvider(
                        syncableDevice = device,
                        penInjectionHistoryProvider = injectionHistoryProvider,
                        injectionMergeController = injectionMergeController,
                    ),
                )
            }
        }
    }

    fun hasProviders(pen: VirtualRickyPenCap): Boolean {
        return providers.containsKey(pen.storeId)
    }

    private fun VirtualRickyPenCap.toSyncableDevice(): SyncableDevice {
        // This uses the history-sync library's own DeviceId, built from the serial number, not the
        // logbook DeviceId used as the map key.
        return SyncableDevice(
            com.meldalio.historysync.DeviceId(requireNotNull(serialNumber)),
            modelIdentifier.id,
            createdAt,
        )
    }

    data class Providers(
        val syncProvider: VirtualRickyPenCapSyncProvider,
        val penInjectionMergeProvider: PenInjectionMergeProvider,
    )
}
