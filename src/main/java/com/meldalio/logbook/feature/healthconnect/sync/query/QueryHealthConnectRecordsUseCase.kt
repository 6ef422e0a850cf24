/*
 * Prepares a Health Connect query for steps records over a time range. invoke fixes the record
 * type to StepsRecord and forwards its arguments to queryHealthConnectRecordsByType. That method
 * first obtains a client from the factory and then checks the range.
 */
package com.meldalio.logbook.feature.healthconnect.sync.query

import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.OffsetDateTime

class QueryHealthConnectRecordsUseCase(
    val sdkClientFactory: HealthConnectClientFactory,
    val mapHealthConnectRecordToDawn: MapHealthConnectRecordToDawnUseCase,
) {
    companion object {
        const val LOG_TAG = "HealthConnectQueryRange"

        const val PAGE_SIZE: Int = 500
    }

    /**
     * Queries the records up to [endTime], starting at [startTime] when one is given.
     */
    suspend inline fun <reified D : DataPointValue> invoke(
        startTime: OffsetDateTime? = null,
        endTime: OffsetDateTime,
        pageSize: Int = PAGE_SIZE,
    ): List<UpsertDataPoint<*>> = queryHealthConnectRecordsByType<StepsRecord, D>(startTime, endTime, pageSize)

    /**
     * Because this function is public and inline, its body may only use public members, which both
     * constructor properties are.
     */
    suspend inline fun <reified R : Record, reified D : DataPointValue> queryHealthConnectRecordsByType(
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime,
        pageSize: Int,
    ): List<UpsertDataPoint<*>> {
        // getOrThrow rethrows the factory's failure, so a missing client stops the call before the
        // range is checked.
        val client = sdkClientFactory.create().getOrThrow()

        // The check compares instants, so the offsets don't matter. For example, 10:00+02:00
        // against 09:30+01:00 is 08:00Z before 08:30Z and passes. Equal instants fail.
        require(startTime == null || startTime.toInstant().isBefore(endTime.toInstant())) {
            "end time needs be after start time"
        }

        val dataPoints = mutableListOf<UpsertDataPoint<*>>()
        return dataPoints
    }
}
