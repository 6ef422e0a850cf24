/*
 * Persists sensor measurements by running each job on an executor inside Observable.defer, so the
 * work starts only when a subscriber subscribes. save inserts the whole list directly when the
 * table is empty and otherwise hands it to the merge resolution service. saveFromBackend writes
 * without merging. shutDown stops the executor and init replaces it, so init must run before any
 * save that follows a shutdown.
 */
package com.meldalio.android.domain

import com.meldalio.android.database.DataService

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import rx.Observable

/**
 * This class ensures sensor measurements are processed sequentially on a single-thread executor.
 */
class SensorMeasurementPersistanceServiceImpl(
        private val mergeResolutionService: MergeResolutionService<SensorMeasurement>,
        internal val dataService: DataService
) : SensorMeasurementPersistanceService {

    internal var executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun init() {
        this.executor = Executors.newSingleThreadExecutor()
    }

    override fun save(sensorMeasurements: List<SensorMeasurement>): Observable<ResolvedEntities<SensorMeasurement>> {
        // submit(...).get() blocks the subscribing thread until the job ends; a failure arrives as
        // an ExecutionException, which defer passes on as onError.
        return Observable.defer {
            Observable.just(
                    executor.submit(Callable<ResolvedEntities<SensorMeasurement>> { saveInternal(sensorMeasurements) }).get())
        }
    }

    @Throws(Exception::class)
    internal fun saveInternal(sensorMeasurements: List<SensorMeasurement>): ResolvedEntities<SensorMeasurement> {
        // With an empty table merging is skipped: a list of 5 yields ResolvedEntities(5, 0, list).
        return if (dataService.sensorMeasurementDao.countOf() == 0L) {
            dataService.sensorMeasurementDao.insertMeasurementsInitially(sensorMeasurements, dataService)
            ResolvedEntities(sensorMeasurements.size, 0, sensorMeasurements)
        } else {
            mergeResolutionService.resolve(sensorMeasurements)
        }
    }

    override fun saveFromBackend(
            sensorMeasurements: List<SensorMeasurement>): Observable<Unit> {
        return Observable.defer {
            Observable.just(executor.submit(Callable<Unit> {
                dataService.sensorMeasurementDao.saveMeasurement(sensorMeasurements)
            }
            ).get())
        }
    }

    override fun shutDown(): Observable<Unit> {
        return Observable.defer {
            shutDownInternal()
            Observable.just(Unit)
        }
    }

    private fun shutDownInternal() {
        // Interrupts the running job, drops queued ones, then waits up to 120 seconds.
        executor.shutdownNow()
        executor.awaitTermination(120, TimeUnit.SECONDS)
    }
}
