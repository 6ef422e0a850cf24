/*
 * Pulls the user's device orders from the server during sync and mirrors them locally. sync runs
 * pullSequence only when any of the three order features is enabled. pullSequence fetches the
 * pointer list, then fetches each order by id one after another and maps each to a
 * PersistedAccuChekOrder. It then writes the list to the order store and the device ids to user
 * preferences. Any failure becomes an error SyncInfo, except cancellation, which is rethrown.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.AccuChekOrderStore
import com.meldalio.logbook.common.glucometer.ordering.PersistedAccuChekOrder
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.cancellation.CancellationException

@UserScope
internal class AccuChekOrderSyncService(
    private val accuChekOrderHttpService: AccuChekOrderHttpService,
    private val accuChekOrderStore: AccuChekOrderStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
) : AuthenticatedSyncService<AccuChekOrderSyncSubject> {
    private val shouldSync: Boolean
        get() = with(enabledFeatureProvider) {
            isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER) ||
            isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER) ||
            isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER)
        }

    override val syncSubjectClass: Class<AccuChekOrderSyncSubject>
        get() = AccuChekOrderSyncSubject::class.java

    override suspend fun sync(): SyncInfo {
        return try {
            if (shouldSync) {
                pullSequence()
            }
            createSuccessSyncInfo(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // Missing connectivity still yields an error result but is not logged as a crash.
            if (throwable !is NoConnectivityException) Log.logNonFatalCrash(throwable)
            createErrorSyncInfo(throwable)
        }
    }

    private suspend fun pullSequence() {
        // The calls run sequentially inside map, and if any getOrder or device lookup throws,
        // nothing is stored. An empty pointer list stores an empty order list and empty device
        // ids.
        accuChekOrderHttpService.getOrderPointers().values
            .map { accuChekOrderPointer ->
                accuChekOrderPointer to
                    accuChekOrderHttpService.getOrder(id = accuChekOrderPointer.id)
            }
            .map { (accuChekOrderPointer, accuChekOrderDeviceResponse) ->
                PersistedAccuChekOrder(
                    orderId = accuChekOrderPointer.id,
                    createdAt = accuChekOrderPointer.createdAt,
                    deviceId = accuChekOrderDeviceResponse.toAccuChekDevice().deviceId,
                )
            }
            .let {
                accuChekOrderStore.setOrders(it)
                userPreferences.setValue(UserPreferenceKey.ORDERED_DEVICES, it.map { it.deviceId })
                userPreferences.save()
            }
    }

    private fun AccuChekOrderDeviceResponse.toAccuChekDevice(): AccuChekDevice =
        AccuChekDevice.entries.first {
            productName.equals(other = it.name, ignoreCase = true)
        }
}
