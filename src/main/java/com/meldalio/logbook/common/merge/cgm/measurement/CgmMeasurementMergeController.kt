/*
 * Merges a device's pending CGM measurements from a history provider into storage. mergeHistory
 * reads the pending list and derives communication-interval changes for each physical CGM. It
 * saves the intervals and the measurements, and on success records the newest measurement as merge
 * state and drops the merged readings from the provider. A persistence-in-progress flag in
 * MergeStateStorage brackets the two saves, and empty input returns success without writing
 * anything.
 */
package com.meldalio.logbook.common.merge.cgm.measurement

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.idprovider.physicalCgmId
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService.CommunicationInterval
import com.meldalio.logbook.common.merge.cgm.measurement.logger.CgmMeasurementMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import java.util.UUID.randomUUID

internal class CgmMeasurementMergeController(
    private val cgmMeasurementsDataService: CgmMeasurementsDataService,
    private val mergeStateStorage: MergeStateStorage<CgmMeasurementId>,
    private val logger: CgmMeasurementMergeLogger,
) : MergeController<CgmMeasurementHistoryProvider> {

    override suspend fun mergeHistory(
        device: SyncableDevice,
        provider: CgmMeasurementHistoryProvider,
    ): MergeResult {
        // Random identifier that ties together all log entries of this one merge run.
        val mergeProcess = randomUUID().toString()
        val mergeState = mergeStateStorage.loadState(device.id)
        // Read before this run sets the flag, so it reports a flag left set by an earlier run.
        val wasPersistenceInProgress = mergeStateStorage.isPersistenceInProgress(device.id)
        logger.logMergeStart(mergeProcess, device, mergeState, wasPersistenceInProgress)

        val measurements = provider.getMeasurements(device.id)
        // This is the list's first element, so it is the oldest only if the provider returns
        // readings oldest first.
        val oldestMeasurement = measurements.firstOrNull()

        logger.logUnprocessedHistory(mergeProcess, measurements, oldestMeasurement?.time?.toOffsetDateTime())

        if (measurements.isEmpty()) {
            return SuccessfulCgmMeasurementMergeResult(
                type = provider.type,
                device = device,
                time = null,
                latestCgmMeasurementId = null,
            )
        }

        // Set only when there is something to save, and cleared once both saves return.
        mergeStateStorage.setPersistenceInProgress(device.id, true)

        // Sorting each group by time lets the fold see readings in order, so each change is
        // compared with the interval just before it.
        val measurementsPerPhysicalCgmId = measurements
            .groupBy { it.id.physicalCgmId }
            .mapValues { entry ->
                entry.value.sortedBy { it.time }
            }

        val communicationIntervalsToStore = measurementsPerPhysicalCgmId.map { (physicalCgmId, measurements) ->
            val existingIntervals = cgmMeasurementsDataService.getCommunicationIntervalsForDevice(physicalCgmId)

            // Each step searches the stored and already-added intervals for the latest one stored
            // at or before the reading, and adds a new interval only when none exists or its value
            // differs. For example, a stored 5 and readings of 5, 10 and 10 add one interval, at
            // the first 10.
            val commIntervalsForCurrentPhysicalDevice = measurements.fold(
                initial = mutableListOf<CommunicationInterval>()
            ) { newIntervals, measurement ->
                (existingIntervals + newIntervals)
                    .sortedBy { it.storedDateTime }
                    .lastOrNull { it.storedDateTime <= measurement.time }
                    .let { lastIntervalBeforeMeasurement ->
                        val commInterval = measurement.toCgmCommInterval()
                        if (lastIntervalBeforeMeasurement?.value != commInterval.value) {
                            newIntervals.add(commInterval)
                        }
                    }
                newIntervals
            }
            commIntervalsForCurrentPhysicalDevice
        }.flatten()

        // Both saves run before their results are combined, so measurements are saved even when
        // saving the intervals fails.
        val successfullyStoredIntervals = cgmMeasurementsDataService.saveCommunicationIntervals(communicationIntervalsToStore)
        val successfullyStoredMeasurements = cgmMeasurementsDataService.saveMeasurements(measurements)
        val success = successfullyStoredMeasurements && successfullyStoredIntervals

        mergeStateStorage.setPersistenceInProgress(device.id, false)

        logger.logCgmMeasurementMergeOutput(mergeProcess, device.id, measurements, success)

        // On failure the merge state stays as it was and the provider keeps its readings.
        if (!success) {
            return FailureCgmMeasurementMergeResult(provider.type, device)
        }

        // The last reading is picked by timestamp, since minutesFromCgmStart restarts per sensor.
        val lastMeasurement = measurements.maxBy { it.time }
        val lastMeasurementId = lastMeasurement.id
        val lastMeasurementTime = lastMeasurement.time.toOffsetDateTime()
        mergeStateStorage.saveState(device.id, MergeState(lastMeasurementId, lastMeasurementTime))
        provider.dropMeasurements(device.id, measurements)
        return SuccessfulCgmMeasurementMergeResult(provider.type, device, lastMeasurementTime, lastMeasurementId)
    }
}
