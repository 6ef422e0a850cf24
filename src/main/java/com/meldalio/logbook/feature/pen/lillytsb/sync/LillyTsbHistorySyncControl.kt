/*
 * Keeps a bundle of sync and merge providers for each pen and hands it out on request.
 * getOrCreateProviders turns a LillyTsb into a SyncableDevice and builds basal, bolus and
 * incomplete-injection history providers from one dose DAO. It then wires them with the injected
 * merge controllers into a Providers bundle. Bundles are cached by the pen's storeId, so repeat
 * calls return the same bundle until deleteProviders removes it.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sync

import android.content.Context
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pen.basalinjection.PenBasalInjectionMergeProvider
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusMergeController
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusMergeProvider
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionMergeProvider
import com.meldalio.logbook.common.merge.pen.safebolus.PenBolusMergeProvider
import com.meldalio.logbook.common.pen.api.RestorePenSyncErrorCardUseCase
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbDatabaseProvider
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.history.LillyTsbBasalHistoryProvider
import com.meldalio.logbook.feature.pen.lillytsb.history.LillyTsbBolusHistoryProvider
import com.meldalio.logbook.feature.pen.lillytsb.history.LillyTsbIncompleteHistoryProvider
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import javax.inject.Named
import com.meldalio.historysync.DeviceId as HistorySyncDeviceId

class LillyTsbHistorySyncControl @Inject constructor(
    private val deviceStore: DeviceStore,
    private val lillyTsbConnectionManager: LillyTsbConnectionManager,
    private val uiCoroutineScope: UiCoroutineScope,
    private val context: Context,
    private val currentTimeProvider: CurrentTimeProvider,
    private val basalMergeController: MergeController<BasalInjectionHistoryProvider>,
    private val bolusMergeController: PenBasicBolusMergeController,
    private val incompleteInjectionMergeController: MergeController<IncompleteInjectionHistoryProvider>,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val syncStateObserver: SyncStateObserver,
    @Named("PenDefaultBolusMergeController")
    private val penMergeController: MergeController<BolusHistoryProvider>,
    private val buildType: BuildType,
    private val restorePenSyncErrorCardUseCase: RestorePenSyncErrorCardUseCase,
) {
    /**
     * One database provider serves all pens, and each pen gets its dose DAO from it through
     * provideLillyTsbDoseDao.
     */
    private val daoProvider = LillyTsbDatabaseProvider(context)
    /**
     * Cache of bundles keyed by the pen's storeId. It is changed only by getOrCreateProviders and
     * deleteProviders.
     */
    private val providers = mutableMapOf<DeviceId, Providers>()

    /**
     * Maps the pen to its history-sync identity: the serial number as id, the model identifier id
     * and the creation time. requireNotNull throws IllegalArgumentException when the serial number
     * is null.
     */
    private fun LillyTsb.toSyncableDevice(): SyncableDevice {
        return SyncableDevice(
            HistorySyncDeviceId(requireNotNull(serialNumber)),
            modelIdentifier.id,
            createdAt,
        )
    }

    /**
     * Removes and returns the cached bundle, or returns null when none was cached, so that a later
     * getOrCreateProviders builds a fresh one.
     */
    fun deleteProviders(lillyTsb: LillyTsb): Providers? {
        return providers.remove(lillyTsb.storeId)
    }

    fun getOrCreateProviders(lillyTsb: LillyTsb): Providers {
        // Runs before the cache lookup, so a pen without a serial number makes this call throw
        // even when a bundle is already cached.
        val syncableDevice = lillyTsb.toSyncableDevice()
        // This DAO backs all three history providers below.
        val doseDao = daoProvider.provideLillyTsbDoseDao(lillyTsb)
        val basalHistoryProvider = LillyTsbBasalHistoryProvider(
            doseDao,
            deviceStore,
            lillyTsb.storeId,
        )
        // The same bolus history provider feeds both the basic bolus and the pen bolus merge
        // providers.
        val bolusHistoryProvider = LillyTsbBolusHistoryProvider(
            doseDao,
            deviceStore,
            lillyTsb.storeId,
        )
        // Unlike the basal and bolus providers, this one also takes the current time provider.
        val incompleteHistoryProvider = LillyTsbIncompleteHistoryProvider(
            doseDao,
            deviceStore,
            lillyTsb.storeId,
            currentTimeProvider,
        )
        // The lambda runs only when no bundle exists for storeId. Otherwise the cached bundle is
        // returned and the providers built above are not used.
        return providers.getOrPut(lillyTsb.storeId) {
            Providers(
                syncProvider = LillyTsbSyncProvider(
                    lillyTsb.macAddress,
                    deviceStore,
                    lillyTsbConnectionManager,
                    uiCoroutineScope,
                    context,
                    currentTimeProvider,
                    daoProvider.provideLillyTsbDoseDao(lillyTsb),
                    historyEventToLogEntryFunnel,
                    syncStateObserver,
                    buildType,
                    restorePenSyncErrorCardUseCase,
                ),
                penBasalMergeProvider = PenBasalInjectionMergeProvider(
                    syncableDevice,
                    basalHistoryProvider,
                    basalMergeController,
                ),
                basicBolusMergeProvider = PenBasicBolusMergeProvider(
                    syncableDevice,
                    bolusHistoryProvider,
                    bolusMergeController,
                ),
                penBolusMergeProvider = PenBolusMergeProvider(
                    syncableDevice,
                    bolusHistoryProvider,
                    penMergeController,
                ),
                penIncompleteInjectionMergeProvider = PenIncompleteInjectionMergeProvider(
                    syncableDevice,
                    incompleteHistoryProvider,
                    incompleteInjectionMergeController,
                ),
            )
        }
    }

    /**
     * Checks only the cache key, so unlike getOrCreateProviders it does not need a serial number.
     */
    fun hasProviders(lillyTsb: LillyTsb): Boolean {
        return providers.containsKey(lillyTsb.storeId)
    }

    /**
     * As a data class, two bundles are equal when all five providers are equal.
     */
    data class Providers(
        val syncProvider: LillyTsbSyncProvider,
        val penBasalMergeProvider: PenBasalInjectionMergeProvider,
        val basicBolusMergeProvider: PenBasicBolusMergeProvider,
        val penBolusMergeProvider: PenBolusMergeProvider,
        val penIncompleteInjectionMergeProvider: PenIncompleteInjectionMergeProvider,
    )
}
