/*
 * Stores data points by converting them to sensor measurements and passing the whole list to the
 * DAO's mergeAndSave in one call. Both steps run on the provider's io dispatcher, so insert
 * suspends its caller until they finish instead of blocking the caller's thread.
 */
package com.meldalio.logbook.feature.googlefit

import com.google.android.gms.fitness.data.DataPoint
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.googlefit.core.GoogleFitSensorMeasurementStorage
import kotlinx.coroutines.withContext

class GoogleFitSensorMeasurementStorageImplementation(
    private val dispatcherProvider: DispatcherProvider,
    private val googleFitSensorMeasurementConverter: GoogleFitSensorMeasurementConverter,
    private val sensorMeasurementDAO: SensorMeasurementDAO,
) : GoogleFitSensorMeasurementStorage {

    override suspend fun insert(dataPoints: List<DataPoint>) {
        withContext(
            dispatcherProvider.io,
        ) {
            val sensorMeasurements = googleFitSensorMeasurementConverter.convert(dataPoints)
            sensorMeasurementDAO.mergeAndSave(sensorMeasurements)
        }
    }
}
