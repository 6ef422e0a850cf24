/*
 * Moves stored data from SQL tables into Realm, one step per schema version. Each block checks the
 * running version and, except the last, advances it, so one call runs every step from fromVersion
 * up. Version 0 copies pump basal rate configs, version 1 only steps forward, and version 2 copies
 * sensor measurements with status 1, empties the SQL table and drops the sensor sync preference.
 */
package com.meldalio.android.database

import com.meldalio.android.domain.PumpBasalRateConfiguration
import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO
import com.meldalio.android.objectgraph.CoreInjector

class SQLToRealmMigrator {

    fun migrate(fromVersion: Long, newVersion: Long) {
        // Local copy so each block can bump it; starting from 0, blocks 0, 1 and 2 all run in that
        // order.
        var oldVersion = fromVersion
        if (oldVersion == 0L) {
            /* Migrate pump basal rate configs */
            val pumpBasalRateDao = CoreInjector.apiCoreComponent.dataService.pumpBasalRateDao
            val pumpBasalRateConfigs = pumpBasalRateDao.getAll()

            val realmPumpBasalRateDao = RealmPumpBasalRateConfigDAO()
            realmPumpBasalRateDao.saveAll(pumpBasalRateConfigs.map { PumpBasalRateConfiguration.createDataObject(it) })

            oldVersion++
        }

        if (oldVersion == 1L) {
            ++oldVersion
        }

        if (oldVersion == 2L) {
            /* Migrate sensor measurements */
            val sensorMeasurementDao = CoreInjector.apiCoreComponent.dataService.sensorMeasurementDao
            // The !! calls throw on any null column, ending the migration before anything is saved
            // or deleted.
            val sensorMeasurements = sensorMeasurementDao.getWithStatus(1).map {
                RealmSensorMeasurement().apply {
                    id = it.id
                    dateUtcOffsetSeconds = it.dateUtcOffsetSeconds!!.toInt()
                    startDate = it.startDate!!
                    startDateLocal = it.startDateLocal!!.toLong()
                    endDate = it.endDate!!
                    endDateLocal = it.endDateLocal!!.toLong()
                    recordReference = it.recordReference
                    sourceClass = it.sourceClass
                    sourceId = it.sourceId
                    sourceType = it.sourceType
                    type = it.type
                    unit = it.unit
                    value = it.value!!
                    modifiedAt = it.modifiedAt!!.toInt()
                    status = it.status!!.toInt()
                }
            }
            val realmSensorMeasurementRepository = CoreInjector.apiCoreComponent.sensorMeasurementRepository
            realmSensorMeasurementRepository.saveAll(sensorMeasurements)
            sensorMeasurementDao.clearObjectCache()
            // Deletes every row, including those not copied because their status was not 1.
            sensorMeasurementDao.executeRaw("DELETE FROM sensor_measurements")
            CoreInjector.apiCoreComponent.coreSharedPreferences
                    .edit()
                    .remove("PREF_SENSORMEASUREMENTS_LAST_SYNC")
                    .commit()
        }
    }

}
