/*
 * Runs one Health Connect sync by calling every registered importer with the same time window. The
 * device's last sync time is moved forward only after all importers finish without throwing. The
 * result reports either the new end time or, on failure, the previous last sync time with the
 * error message.
 */
package com.meldalio.logbook.feature.healthconnect.sync

import com.meldalio.historysync.SyncResult
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.healthdataprovider.HealthDataProviderSyncProvider
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase
import com.meldalio.logbook.common.healthdataprovider.device.asSyncableDevice
import com.meldalio.logbook.common.healthdataprovider.device.toLogBookDeviceId
import com.meldalio.logbook.common.historysync.FailureHealthDataSyncResult
import com.meldalio.logbook.common.historysync.SuccessfulHealthDataSyncResult
import com.meldalio.logbook.feature.healthconnect.device.getHealthConnectDevice
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.time.temporal.ChronoUnit

class HealthConnectSyncProvider(
    private val deviceStore: DeviceStore,
    private val updateHealthDataProviderLastSync: UpdateHealthDataProviderLastSyncUseCase,

    private val healthRecordImporters: Set<HealthConnectImporter>
) : HealthDataProviderSyncProvider {

    override suspend fun sync(): SyncResult {
        Log.d(LOG_TAG, "Syncing Health Connect started")
        // These lookups are outside the try, so a failure here reaches the caller instead of
        // becoming a failure result.
        val device = deviceStore.getHealthConnectDevice()
        val syncableDevice = device.asSyncableDevice()

        // Re-import starting at the beginning of the day before the last sync
        val lastSync = device.lastSyncTime?.minusDays(1)?.truncatedTo(ChronoUnit.DAYS)
        // This value is captured once, so every importer gets the same end bound, and the same
        // instant is stored as the new last sync. A null lastSyncTime leaves startTime null.
        val endTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
        try {
            // For example, a last sync at 15:30 on day N gives a start of 00:00 on day N−1, so
            // that whole earlier day is imported again.
            healthRecordImporters.forEach { importer ->
                importer.importHealthConnectRecords(
                    deviceId = syncableDevice.id,
                    startTime = lastSync,
                    endTime = endTime
                )
            }
        } catch (throwable: Throwable) {
            // The first importer that throws ends the loop, so later importers are skipped.
            // Records already written by earlier importers are not undone.
            Log.w(LOG_TAG, "Syncing Health Connect failed", throwable)
            return FailureHealthDataSyncResult(
                id = ID_SYNC_HEALTH_CONNECT,
                name = NAME_SYNC_HEALTH_CONNECT,
                lastSuccessfulSync = device.lastSyncTime,
                message = throwable.message
            )
        }
        Log.d(LOG_TAG, "Syncing Health Connect successful")
        updateHealthDataProviderLastSync(
            syncableDevice.id.toLogBookDeviceId(),
            endTime
        )
        return SuccessfulHealthDataSyncResult(
            id = ID_SYNC_HEALTH_CONNECT,
            name = NAME_SYNC_HEALTH_CONNECT,
            lastSuccessfulSync = endTime
        )
    }

    companion object {
        const val LOG_TAG = "HealthConnectSyncProvider"
        const val ID_SYNC_HEALTH_CONNECT = "id_sync_health_connect"
        const val NAME_SYNC_HEALTH_CONNECT = "name_sync_health_connect"
    }
}
