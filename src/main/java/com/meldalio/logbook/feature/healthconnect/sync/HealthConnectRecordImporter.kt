package com.meldalio.logbook.feature.healthconnect.sync

import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.healthdataprovider.HealthDataRecordProvider
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.OffsetDateTime

/**
 * A use case to import records from Health Connect.
 *
 * @param T: Health Record type that should be imported
 * @property healthDataRecordProvider: Storage Provider to save retrieved health data
 * @see HealthConnectImporter
 */
abstract class HealthConnectRecordImporter<T : DataPointValue>(
    private val healthDataRecordProvider: HealthDataRecordProvider<T>,
) : HealthConnectImporter {

    /**
     * Loads, then stores records for one device. An empty list is still passed to the provider,
     * and an exception from loading skips storing.
     */
    override suspend fun importHealthConnectRecords(
        deviceId: DeviceId,
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime
    ) {
        val healthRecords = loadHealthRecords(startTime, endTime)
        Log.d(LOG_TAG, "Imported ${healthRecords.size} health records from $startTime to $endTime")
        healthDataRecordProvider.putHealthRecords(deviceId, healthRecords)
    }

    /** Creates health records from the underlying Health Connect datasource */
    abstract suspend fun loadHealthRecords(
        startTime: OffsetDateTime? = null,
        endTime: OffsetDateTime
    ): List<UpsertDataPoint<*>>

    protected companion object {
        const val LOG_TAG = "HealthRecordDawnImporter"
    }
}
