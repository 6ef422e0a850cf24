/*
 * Turns basal deliveries from a synced device into sensor measurement records and reports whether
 * they were stored intact. Deliveries whose id already appears as a record reference are dropped
 * first, and the rest become measurements with source class device. After one saveAll, the sync
 * coordinator is asked to sync sensor measurements. Then each new record is read back by id and
 * compared with what was written. The result is true only if every comparison passes, including
 * when nothing was left to save.
 */
package com.meldalio.android.merge

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.RealmSensorMeasurementPersistenceService
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject
import com.meldalio.datatype.number.toIntMillis
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.logbook.common.merge.basaldelivery.BasalDeliveryDataService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject

/**
 * Saves basal deliveries from the sync/merge processes as sensor measurements.
 */
class DefaultBasalDeliveryDataService @Inject constructor(
    private val sensorMeasurementPersistenceService: RealmSensorMeasurementPersistenceService,
    private val syncCoordinator: SyncCoordinator
) : BasalDeliveryDataService {

    companion object {
        /**
         * Source class stamped on every measurement built here.
         */
        private const val SOURCE_CLASS_DEVICE = "device"
    }

    /**
     * Compares every persisted field except modifiedAt and status, so records that differ only in
     * those still count as equal.
     */
    private fun considerEqualTo(s1: RealmSensorMeasurement, s2: RealmSensorMeasurement): Boolean {
        if (s1 === s2) return true
        return !(s1.id != s2.id
                || s1.recordReference != s2.recordReference
                || s1.dateUtcOffsetSeconds != s2.dateUtcOffsetSeconds
                || s1.startDate != s2.startDate
                || s1.startDateLocal != s2.startDateLocal
                || s1.endDate != s2.endDate
                || s1.endDateLocal != s2.endDateLocal
                || s1.sourceClass != s2.sourceClass
                || s1.sourceType != s2.sourceType
                || s1.sourceId != s2.sourceId
                || s1.type != s2.type
                || s1.unit != s2.unit
                || s1.value != s2.value)
    }

    /**
     * Gives wall-clock seconds: for 10:00+02:00 the instant is 08:00Z, and adding 7200 gives the
     * seconds of 10:00 read as UTC.
     */
    private fun OffsetDateTime.toEpochSecondLocal(): Long {
        return this.toEpochSecond() + this.offset.totalSeconds
    }

    override suspend fun saveBasalDeliveries(device: SyncableDevice, basalDeliveries: List<BasalDelivery>): Boolean {
        // let's make sure we filter out any basal deliveries already saved
        val basalDeliveriesToSave = basalDeliveries.filter { basalDelivery ->
            val measurement = sensorMeasurementPersistenceService.getFirstByRecordReference(basalDelivery.id.value)
            // Only existence in storage is checked, so two deliveries with the same id in one
            // input list are both kept.
            measurement == null
        }

        val measurements = basalDeliveriesToSave.map { basalDelivery ->
            RealmSensorMeasurement().apply {
                // Each record gets a new random id, and the verification loop looks records up by
                // it.
                id = UUID.randomUUID().toString()
                recordReference = basalDelivery.id.value
                dateUtcOffsetSeconds = basalDelivery.startTime.offset.totalSeconds
                startDate = basalDelivery.startTime.toEpochSecond()
                startDateLocal = basalDelivery.startTime.toEpochSecondLocal()
                endDate = basalDelivery.plannedEndTime.toEpochSecond()
                endDateLocal = basalDelivery.plannedEndTime.toEpochSecondLocal()
                sourceClass = SOURCE_CLASS_DEVICE
                sourceType = device.name
                sourceId = device.id.value
                type = "BASALRATE"
                unit = "mU_h"
                value = basalDelivery.amount.toIntMillis()
                // Epoch seconds narrowed to Int.
                modifiedAt = CurrentTime.getNowZonedDateTime().toEpochSecond().toInt()
                status = 1
            }
        }
        sensorMeasurementPersistenceService.saveAll(measurements)
        // Sync is started before the read-back, so it runs even when verification later returns
        // false.
        syncCoordinator.sync(SensorMeasurementSyncSubject::class.java)

        // Reads every saved measurement back and checks that it matches what was written.
        var success = true
        @Suppress("LoopWithTooManyJumpStatements")
        for (measurement in measurements) {
            if (!success) {
                // once one check fails the result stays false
                break
            }
            success = try {
                // a measurement that cannot be read back counts as not saved
                val query = sensorMeasurementPersistenceService.getById(measurement.id)
                query != null && considerEqualTo(query, measurement)
            } catch (e: IllegalStateException) {
                false
            }
        }
        // An empty list of measurements leaves this true.
        return success
    }
}
