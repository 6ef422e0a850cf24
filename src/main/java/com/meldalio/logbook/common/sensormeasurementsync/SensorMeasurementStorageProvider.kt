/*
 * Storage for measurements: fetch unsynced ones, save a batch, and set a status on ids.
 */
package com.meldalio.logbook.common.sensormeasurementsync

interface SensorMeasurementStorageProvider {
    fun getUnsyncedMeasurements(): List<SensorMeasurementDTO>
    fun saveAllSensorMeasurementDTO(items: List<SensorMeasurementDTO>)
    fun updateSyncStatus(itemIds: List<String>, status: Int)
}
