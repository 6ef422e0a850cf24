/*
 * Turns pump basal deliveries into sensor measurement rows and stores them. saveBasalDeliveries
 * drops deliveries whose id is already stored as a record reference and maps the rest to
 * RealmSensorMeasurement objects. It saves them in one call, then asks the sync coordinator to
 * sync sensor measurements. Finally it reads each row back by id and checks it with
 * considerEqualTo to decide the Boolean result.
 */
package com.meldalio.android.merge

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.RealmSensorMeasurementPersistenceService
import com.meldalio.datatype.number.toIntMillis
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService
import com.meldalio.logbook.common.merge.pump.basaldelivery.SensorMeasurementPumpBasalDeliveryDataServiceBridge
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime
import java.util.UUID

internal class SensorMeasurementPumpBasalDeliveryDataService(
    private val sensorMeasurementPersistenceService: RealmSensorMeasurementPersistenceService,
    private val syncCoordinator: BridgeInstance<SyncCoordinator>,
) : PumpBasalDeliveryDataService, SensorMeasurementPumpBasalDeliveryDataServiceBridge {

    override suspend fun saveBasalDeliveries(device: SyncableDevice, basalDeliveries: List<BasalDelivery>): Boolean {
        // only deliveries whose record reference is not stored yet are saved
        val newBasalDeliveries = basalDeliveries.filter { delivery ->
            sensorMeasurementPersistenceService.getFirstByRecordReference(delivery.id.value) == null
        }

        val realmSensorMeasurements = newBasalDeliveries.map { delivery ->
            RealmSensorMeasurement().also {
                // Each row gets a fresh random id, which the read-back check later uses to look it
                // up.
                it.id = UUID.randomUUID().toString()
                it.recordReference = delivery.id.value
                it.dateUtcOffsetSeconds = delivery.startTime.offset.totalSeconds
                it.startDate = delivery.startTime.toEpochSecond()
                // The local variants add the UTC offset to the epoch second, so they hold
                // wall-clock time counted as if it were UTC.
                it.startDateLocal = delivery.startTime.toEpochSecondLocal()
                it.endDate = delivery.plannedEndTime.toEpochSecond()
                it.endDateLocal = delivery.plannedEndTime.toEpochSecondLocal()
                it.sourceClass = "device"
                it.sourceType = device.name
                it.sourceId = device.id.value
                it.type = "BASALRATE"
                it.unit = "mU_h"
                // The amount is stored as an Int via toIntMillis, in line with the mU_h unit set
                // above.
                it.value = delivery.amount.toIntMillis()
                // The current time in epoch seconds is narrowed to Int for this field.
                it.modifiedAt = CurrentTime.nowZonedDateTime.toEpochSecond().toInt()
                it.status = 1
            }
        }

        sensorMeasurementPersistenceService.saveAll(realmSensorMeasurements)

        // Sync is requested after saveAll, even when every delivery was filtered out.
        syncCoordinator.requireInstance().sync(SensorMeasurementSyncSubject::class.java)

        // With no new deliveries the list is empty and all returns true. Otherwise a single
        // missing or differing row makes the result false.
        return realmSensorMeasurements.all {
            // a measurement that cannot be read back counts as not saved
            try {
                val sensorMeasurement = sensorMeasurementPersistenceService.getById(it.id)
                sensorMeasurement?.considerEqualTo(it) == true
            } catch (e: IllegalStateException) {
                false
            }
        }
    }

    /**
     * Compares every field set in saveBasalDeliveries except modifiedAt and status. The identity
     * check returns early when getById hands back the same object.
     */
    private fun RealmSensorMeasurement.considerEqualTo(other: RealmSensorMeasurement): Boolean {
        if (this === other) return true

        return this.id == other.id &&
                this.recordReference == other.recordReference &&
                this.dateUtcOffsetSeconds == other.dateUtcOffsetSeconds &&
                this.startDate == other.startDate &&
                this.startDateLocal == other.startDateLocal &&
                this.endDate == other.endDate &&
                this.endDateLocal == other.endDateLocal &&
                this.sourceClass == other.sourceClass &&
                this.sourceType == other.sourceType &&
                this.sourceId == other.sourceId &&
                this.type == other.type &&
                this.unit == other.unit &&
                this.value == other.value
    }

    /**
     * Example: epoch second 1000 at offset +01:00 (3600 seconds) gives 4600.
     */
    private fun OffsetDateTime.toEpochSecondLocal(): Long =
        toEpochSecond() + offset.totalSeconds
}
