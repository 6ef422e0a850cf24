/*
 * Suspending lookups and a bulk save for stored sensor measurements. Single lookups may return
 * null.
 */
package com.meldalio.android.domain

interface RealmSensorMeasurementPersistenceService {
    suspend fun getFirstByRecordReference(recordReference: String): RealmSensorMeasurement?
    suspend fun getById(id: String): RealmSensorMeasurement?
    suspend fun saveAll(measurements: List<RealmSensorMeasurement>)
}
