/*
 * Keeps one set of history-sync providers per Health Connect device, keyed by the device's store
 * id, so the instances that were registered can be found again to unregister. A set pairs the
 * single Health Connect sync provider given to this class with merge providers built for that
 * device. getOrCreateProviders builds and caches a set on first use, and deleteProviders drops it.
 */
package com.meldalio.logbook.feature.healthconnect.sync.plugin

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.SyncProvider
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.healthdataprovider.HealthDataMergeProvider
import com.meldalio.logbook.common.healthdataprovider.device.asSyncableDevice
import com.meldalio.logbook.common.healthdataprovider.recordproviders.HealthDataStepsProvider
import com.meldalio.logbook.common.merge.healthdataprovider.HealthDataMergeController
import com.meldalio.logbook.feature.healthconnect.device.HealthConnect
import com.meldalio.logbook.feature.healthconnect.sync.HealthConnectSyncProvider

class HealthConnectHistorySyncControl(
    private val mergeController: HealthDataMergeController,
    private val healthConnectSyncProvider: HealthConnectSyncProvider,
    private val healthDataStepsProvider: HealthDataStepsProvider,
) {
    data class Providers(
        val syncProvider: SyncProvider,
        val mergeProviders: List<MergeProvider>,
    )

    /**
     * Entries stay cached until deleteProviders removes them for that store id.
     */
    private val providers = mutableMapOf<DeviceId, Providers>()

    /**
     * Returns a one-element list: a HealthDataMergeProvider wired to the merge controller, the
     * device as a syncable device, and the steps provider.
     */
    private fun createRecordMergeProviders(device: HealthConnect): List<MergeProvider> {
        return mutableListOf<MergeProvider>().apply {
            add(
                HealthDataMergeProvider(
                    mergeController,
                    device.asSyncableDevice(),
                    healthDataStepsProvider,
                )
            )
        }
    }

    /**
     * Returns the removed set, or null when nothing was cached for that id.
     */
    fun deleteProviders(deviceId: DeviceId): Providers? {
        return providers.remove(deviceId)
    }

    /**
     * A second call for the same storeId returns the cached set without building new merge
     * providers.
     */
    fun getOrCreateProviders(device: HealthConnect) =
        providers.getOrPut(device.storeId) {
            Providers(
                syncProvider = healthConnectSyncProvider,
                mergeProviders = createRecordMergeProviders(device),
            )
        }
}
