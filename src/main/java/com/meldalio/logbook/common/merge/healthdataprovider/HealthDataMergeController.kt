/*
 * Stores the health records a provider holds for one device and records its progress in a
 * per-device merge state. A run first loads the saved state and the persistence flag, then logs
 * the start under a random run identifier and fetches the device's records. If there are none, it
 * returns success at once. Otherwise it sets the persistence flag around the upsert and logs the
 * end. On success it saves the id and start time of the newest record as the new state; on failure
 * it returns a failure result and leaves the state unchanged.
 */
package com.meldalio.logbook.common.merge.healthdataprovider

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.healthdataprovider.HealthDataRecordProvider
import com.meldalio.logbook.common.healthdataprovider.device.getHealthDataProviderDevice
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.healthdataprovider.logger.HealthDataMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import java.util.UUID

class HealthDataMergeController(
    private val mergeStateStorage: MergeStateStorage<String>,
    private val logger: HealthDataMergeLogger,
    private val storeNewDataPoints: StoreNewDataPointsUseCase,
    private val deviceStore: DeviceStore,
) : MergeController<HealthDataRecordProvider<*>> {

    override suspend fun mergeHistory(
        device: SyncableDevice,
        provider: HealthDataRecordProvider<*>,
    ): MergeResult {

        // The loaded state is only passed to the logger; it does not limit which records are
        // fetched below.
        val mergeState = mergeStateStorage.loadState(deviceId = device.id)
        val isPersistenceInProgress = mergeStateStorage.isPersistenceInProgress(device.id)

        val runIdentifier = UUID.randomUUID().toString()
        logger.logMergeStart(
            identifier = runIdentifier,
            device = device,
            oldState = mergeState,
            isPersistenceInProgress = isPersistenceInProgress,
        )

        val healthRecords = provider.getHealthRecordsAndClear(device.id)
        val deviceInfo = deviceStore.getHealthDataProviderDevice(device.id)

        logger.logUnprocessedHistory(runIdentifier, healthRecords, deviceInfo?.lastSyncTime)

        if (healthRecords.isEmpty()) {
            return SuccessfulHealthDataMergeResult(device)
        }

        mergeStateStorage.setPersistenceInProgress(device.id, true)

        // runCatching turns any thrown error, including cancellation, into a Result instead of
        // leaving the method. As a result, the flag set just above is always cleared on the next
        // line.
        val result = runCatching {
            storeNewDataPoints.invoke(healthRecords)
        }

        mergeStateStorage.setPersistenceInProgress(device.id, false)

        logger.logMergeEnd(
            identifier = runIdentifier,
            deviceId = device.id,
            newHealthRecords = healthRecords,
            isUpdatePersisted = result.isSuccess,
        )

        // onFailure is inline, so this return leaves mergeHistory itself before any state is
        // saved.
        result.onFailure {
            return FailureHealthDataMergeResult(device)
        }

        // The newest record is chosen by start time: with records starting at t1 < t2, the t2
        // record supplies the saved id and time. The list cannot be empty here, so maxBy does not
        // throw.
        val newestRecord = healthRecords.maxBy { it.start }
        // Throws IllegalArgumentException when the newest record has no source reference. This
        // check runs after the upsert has already succeeded, so in that case no new state is
        // saved.
        val newestRecordId = requireNotNull(newestRecord.source?.reference) {
            "New health records must have a source reference."
        }

        val newState = MergeState(
            lastProcessedId = newestRecordId,
            lastProcessedDateTime = newestRecord.start.toOffsetDateTime(),
        )
        mergeStateStorage.saveState(device.id, newState)

        return SuccessfulHealthDataMergeResult(device)
    }
}
