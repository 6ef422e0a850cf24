/*
 * Keeps one cached pair of history-sync providers per pen, keyed by the pen's store id, so that
 * the same instances can be registered and later unregistered. getOrCreateProviders builds a
 * RalneNexSyncProvider over the pen's dose DAO and the SDK persistence manager. It also builds a
 * PenInjectionMergeProvider that feeds the same DAO, through a RalneNexInsulinHistoryProvider,
 * into the injection merge controller. deleteProviders drops the cached pair, and hasProviders
 * checks for one without creating it.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sync

import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeProvider
import com.meldalio.logbook.common.pen.api.NfcPenNotificationScheduler
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexDatabaseProvider
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.history.RalneNexInsulinHistoryProvider
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkPersistenceManager
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RetrieveInvalidatedValtaVexPeriodUseCase

internal class RalneNexHistorySyncControl(
    private val deviceStore: DeviceStore,
    private val injectionMergeController: MergeController<PenInjectionHistoryProvider>,
    private val novoSdkPersistenceManager: NovoSdkPersistenceManager,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val historyEventToDawnFunnel: HistoryEventToDawnFunnel,
    private val ralneNexDatabaseProvider: RalneNexDatabaseProvider,
    private val dismissedCardsStore: DismissedCardsStore,
    private val notificationScheduler: NfcPenNotificationScheduler,
    private val userPreferences: UserPreferences,
    private val retrieveInvalidatedValtaVexPeriodUseCase: RetrieveInvalidatedValtaVexPeriodUseCase,
) {

    /**
     * Entries stay until deleteProviders removes them. The key is storeId, not the syncable device
     * id built in toSyncableDevice.
     */
    private val providers = mutableMapOf<DeviceId, Providers>()

    /**
     * Describes the pen to the history-sync library using its syncable device id, its model
     * identifier id as the name and its creation time as the pairing date.
     */
    private fun RalneNex.toSyncableDevice() = SyncableDevice(
        id = com.meldalio.historysync.DeviceId(getSyncableDeviceId()),
        name = modelIdentifier.id,
        pairingDateTime = createdAt,
    )

    /**
     * The syncable device, DAO and history provider are built on every call, but only the first
     * call for a storeId stores them. Later calls return the cached pair unchanged, so its
     * providers keep the DAO from that first call.
     */
    fun getOrCreateProviders(pen: RalneNex): Providers {
        val syncableDevice = pen.toSyncableDevice()
        val doseDao: RalneNexInsulinDoseDao = ralneNexDatabaseProvider.provideRalneNexDoseDao(pen)

        val ralneNexInsulinHistoryProvider = RalneNexInsulinHistoryProvider(
            doseDao = doseDao,
            deviceStore = deviceStore,
            deviceId = pen.storeId,
        )

        return providers.getOrPut(pen.storeId) {
            // Fails with IllegalArgumentException if the pen has no serial number, and only when
            // no entry exists yet for its storeId.
            Providers(
                syncProvider = RalneNexSyncProvider(
                    serialNumber = requireNotNull(pen.serialNumber),
                    deviceStore = deviceStore,
                    persistenceManager = novoSdkPersistenceManager,
                    dosesDao = doseDao,
                    historyEventToLogEntryFunnel = historyEventToLogEntryFunnel,
                    historyEventToDawnFunnel = historyEventToDawnFunnel,
                    dismissedCardsStore = dismissedCardsStore,
                    notificationScheduler = notificationScheduler,
                    userPreferences = userPreferences,
                    retrieveInvalidatedValtaVexPeriodUseCase = retrieveInvalidatedValtaVexPeriodUseCase,
                ),
                penInjectionMergeProvider = PenInjectionMergeProvider(
                    syncableDevice = syncableDevice,
                    penInjectionHistoryProvider = ralneNexInsulinHistoryProvider,
                    injectionMergeController = injectionMergeController,
                ),
            )
        }
    }

    /**
     * Returns the removed pair, or null when none was cached for this storeId.
     */
    fun deleteProviders(pen: RalneNex): Providers? = providers.remove(pen.storeId)

    /**
     * Only checks the map; unlike getOrCreateProviders, it never creates an entry.
     */
    fun hasProviders(pen: RalneNex): Boolean = providers.containsKey(pen.storeId)

    data class Providers(
        val syncProvider: RalneNexSyncProvider,
        val penInjectionMergeProvider: PenInjectionMergeProvider,
    )
}
