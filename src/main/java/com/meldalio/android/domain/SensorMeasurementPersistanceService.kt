/*
 * Declares the lifecycle for storing sensor measurements: init, a merging save, a direct save from
 * the backend, and shutdown.
 */
package com.meldalio.android.domain

import rx.Observable

interface SensorMeasurementPersistanceService {

    fun init()

    fun save(sensorMeasurements: List<SensorMeasurement>): Observable<ResolvedEntities<SensorMeasurement>>

    fun saveFromBackend(sensorMeasurements: List<SensorMeasurement>): Observable<Unit>

    fun shutDown(): Observable<Unit>
}
