/*
 * Runs each measurement lookup and bulk save through the DAO inside the context of the injected IO
 * coroutine scope, so callers on any dispatcher can suspend without blocking their own thread.
 */
package com.meldalio.android.domain

import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.async.coroutine.IoCoroutineScope
import kotlinx.coroutines.withContext

internal class RealmSensorMeasurementPersistenceServiceImpl(
    private val dao: SensorMeasurementDAO,
    private val scope: IoCoroutineScope
) : RealmSensorMeasurementPersistenceService {

    /**
     * withContext suspends the caller until the DAO call finishes, then hands its result back in
     * the caller's own context.
     */
    override suspend fun getById(id: String): RealmSensorMeasurement? = withContext(scope.coroutineContext) {
        dao.getById(id)
    }

    override suspend fun getFirstByRecordReference(recordReference: String): RealmSensorMeasurement? = withContext(scope.coroutineContext) { dao.getFirstByRecordReference(recordReference) }

    override suspend fun saveAll(items: List<RealmSensorMeasurement>) = withContext(scope.coroutineContext) {
        dao.saveAll(items)
    }
}
