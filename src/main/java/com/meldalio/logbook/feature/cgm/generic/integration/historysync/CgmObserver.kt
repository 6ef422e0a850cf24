/*
 * Watches one paired CGM's measurement, calibration and session streams on the IO scope, stores
 * what they emit and triggers a history sync. The measurement and calibration streams each signal
 * when they start and finish reading history. Items that arrive during that phase are held in a
 * cache under the mutex and written in one batch when the stream reports it is done. Items that
 * arrive later are written one at a time. Writes are counted, and syncAll launches
 * HistorySync.syncAll only after new data was stored. Session values are saved as they arrive.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.CgmCalibrationEmission
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import com.meldalio.cgm.common.service.measurement.CgmMeasurementQuery
import com.meldalio.cgm.common.service.measurement.MeasurementServiceProvider
import com.meldalio.cgm.common.service.session.SessionServiceProvider
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmSessionDataService
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

@Suppress("OPT_IN_USAGE")
class CgmObserver internal constructor(
    private val cgmDevice: CgmDevice,
    private val cgmGroundControl: CgmGroundControl,
    private val ioCoroutineScope: IoCoroutineScope,
    private val measurementHistoryProvider: CachedCgmMeasurementHistoryProvider,
    private val calibrationHistoryProvider: CachedCgmCalibrationHistoryProvider,
    private val historySync: HistorySync,
    private val cgmSessionDataService: CgmSessionDataService,
) {
    /**
     * Kept so stop can cancel each collection; start only checks the measurement job to detect a
     * second start.
     */
    private var collectMeasurementsJob: Job? = null
    private var collectCalibrationsJob: Job? = null
    private var collectCgmSessionJob: Job? = null

    private val mutex = Mutex()

    /**
     * Number of measurements written since the last sync was triggered; syncAll adds batch sizes
     * and resets it to zero.
     */
    private var measurementCounter = 0
    /**
     * Starts as true, so measurements that arrive before any Done emission are cached rather than
     * stored one at a time.
     */
    private var historicMeasurementsOngoing = true
    private val measurementsCache = mutableListOf<CgmMeasurement>()

    private var calibrationCounter = 0
    private var historicCalibrationsOngoing = true
    private val calibrationsCache = mutableListOf<CgmCalibration>()

    /**
     * Called under no lock by the calibration collector. The mutex makes the phase check and the
     * cache or write step atomic with syncAll's flush, so an item cannot land in a cache that was
     * just cleared.
     */
    private suspend fun putCalibration(calibration: CgmCalibration) {
        mutex.withLock {
            if (historicCalibrationsOngoing) {
                calibrationsCache.add(calibration)
            } else {
                calibrationHistoryProvider.putCalibrations(
                    cgmDevice.asSyncableDevice().id,
                    listOf(calibration),
                )
                calibrationCounter++
            }
        }
    }

    /**
     * Same scheme as putCalibration. A single stored measurement raises the counter to 1, so the
     * syncAll that follows it triggers a sync.
     */
    private suspend fun putMeasurement(measurement: CgmMeasurement) {
        mutex.withLock {
            if (historicMeasurementsOngoing) {
                measurementsCache.add(measurement)
            } else {
                measurementHistoryProvider.putMeasurements(
                    cgmDevice.asSyncableDevice().id,
                    listOf(measurement),
                )
                measurementCounter++
            }
        }
    }

    /**
     * Flushes each cache only once its own historic phase has ended. For example, 3 measurements
     * are cached and then Done arrives while calibration history is still reading. The 3
     * measurements are written, the counter becomes 3 and is then reset, and a sync is launched.
     * The calibration cache waits for its own Done.
     */
    private suspend fun syncAll() {
        val shouldSync = mutex.withLock {
            if (!historicMeasurementsOngoing && measurementsCache.isNotEmpty()) {
                measurementHistoryProvider.putMeasurements(
                    cgmDevice.asSyncableDevice().id,
                    measurementsCache.toList(),
                )
                measurementCounter += measurementsCache.size
                measurementsCache.clear()
            }

            if (!historicCalibrationsOngoing && calibrationsCache.isNotEmpty()) {
                calibrationHistoryProvider.putCalibrations(
                    cgmDevice.asSyncableDevice().id,
                    calibrationsCache.toList(),
                )
                calibrationCounter += calibrationsCache.size
                calibrationsCache.clear()
            }

            // If nothing was written, the method returns false, the counters are left as they are,
            // and no sync is launched.
            if (measurementCounter <= 0 && calibrationCounter <= 0) return@withLock false
            measurementCounter = 0
            calibrationCounter = 0
            true
        }

        // The sync is launched as a separate coroutine outside the lock, so the collectors don't
        // wait for it and don't hold the mutex while it runs.
        if (shouldSync) {
            ioCoroutineScope.launch {
                historySync.syncAll()
            }
        }
    }

    /**
     * A normal completion is still reported as a non-fatal crash, because these streams are
     * expected to keep emitting for as long as the observer runs.
     */
    private fun <T> Flow<T>.logCompletion(label: String): Flow<T> = onCompletion { cause ->
        if (cause == null) {
            Log.logNonFatalCrash("Stopped observing $label: the flow completed without an error")
        } else {
            logExceptionalCompletion(label, cause)
        }
    }

    private fun logExceptionalCompletion(label: String, cause: Throwable?) {
        // A cancellation, such as the one caused by stop, is not logged as an error.
        if (cause == null || cause is CancellationException) return
        Log.e(TAG, "Error while reading CGM $label", cause)
    }

    fun start() {
        // If the CGM is no longer paired, start returns without starting any job.
        val pairedCgm = try {
            cgmGroundControl.getPairedCgm(cgmDevice.cgmId)
        } catch (e: NoSuchCgmException) {
            return // done, no reason to continue
        }

        require(pairedCgm is MeasurementServiceProvider) {
            "$pairedCgm implement MeasurementServiceProvider in order to read " +
                "measurements and calibrations"
        }

        require(pairedCgm is SessionServiceProvider) {
            "$pairedCgm implement SessionServiceProvider in order to read CGM device session information"
        }

        // Only the measurement job's state is checked. After stop cancels it, isActive is false,
        // so start may be called again.
        check(collectMeasurementsJob?.isActive != true) {
            "CgmObserver is already started."
        }

        // Resumes from the last synced measurement id when there is one, and otherwise reads all
        // measurements.
        val query = cgmDevice.lastSyncedMeasurement
            ?.id
            ?.let { lastMeasurementId -> CgmMeasurementQuery.StartingFrom(lastMeasurementId) }
            ?: CgmMeasurementQuery.All

        val measurementDescription = "measurements with query $query for ${pairedCgm.id}"
        Log.d(TAG, "Starting to observe $measurementDescription")

        collectMeasurementsJob = pairedCgm.measurementService
            .readCgmMeasurements(query)
            .onEach {
                when (it) {
                    is CgmMeasurementEmission.ReadingHistoricMeasurementsStarted -> {
                        mutex.withLock { historicMeasurementsOngoing = true }
                    }

                    is CgmMeasurementEmission.ReadingHistoricMeasurementsDone -> {
                        mutex.withLock { historicMeasurementsOngoing = false }
                        syncAll()
                    }

                    is CgmMeasurementEmission.Measurement -> {
                        putMeasurement(it.measurement)
                        syncAll()
                    }
                }
            }
            .logCompletion(measurementDescription)
            .launchIn(ioCoroutineScope)

        // This is null when no calibration has been synced yet, and it is passed to the service
        // unchanged.
        val lastCalibrationId = cgmDevice.lastSyncedCalibration?.id
        val calibrationsDescription =
            "calibrations from last id $lastCalibrationId for ${pairedCgm.id}"
        Log.d(TAG, "Starting to observe $calibrationsDescription")

        collectCalibrationsJob = pairedCgm.measurementService
            .readCgmCalibrations(lastCalibrationId)
            .onEach {
                when (it) {
                    is CgmCalibrationEmission.ReadingHistoricCalibrationsStarted -> {
                        mutex.withLock { historicCalibrationsOngoing = true }
                    }

                    is CgmCalibrationEmission.ReadingHistoricCalibrationsDone -> {
                        mutex.withLock { historicCalibrationsOngoing = false }
                        syncAll()
                    }

                    is CgmCalibrationEmission.Calibration -> {
                        putCalibration(it.calibration)
                        syncAll()
                    }
                }
            }
            .logCompletion(calibrationsDescription)
            .launchIn(ioCoroutineScope)

        val cgmSessionDescription = "session for ${pairedCgm.id}"
        Log.d(TAG, "Starting to observe $cgmSessionDescription")

        // Emissions for which getOrNull returns null are dropped, so only available sessions are
        // saved.
        collectCgmSessionJob = pairedCgm.sessionService.session
            .mapNotNull { cgmSession -> cgmSession.getOrNull() }
            .onEach { session -> cgmSessionDataService.saveCgmSessionData(session) }
            .onCompletion { e -> logExceptionalCompletion(cgmSessionDescription, e) }
            .launchIn(ioCoroutineScope)
    }

    /**
     * Only cancels the jobs. Flags, caches and counters keep their values for any later start.
     */
    fun stop() {
        collectMeasurementsJob?.cancel()
        collectCalibrationsJob?.cancel()
        collectCgmSessionJob?.cancel()
    }

    companion object {
        private const val TAG = "CgmObserver"
    }
}
