/*
 * Reads every Health Connect steps record in a time range and turns each one into a Dawn data
 * point for upsert. The class plugs into HealthConnectRecordImporter through the steps provider.
 * The query use case supplies both the SDK client factory and the record-to-Dawn mapping.
 * loadHealthRecords first builds a time filter, then pages through readRecords until no page token
 * comes back, and finally maps the collected records, dropping any for which the mapper returns
 * null.
 */
package com.meldalio.logbook.feature.healthconnect.sync.steps

import com.meldalio.logbook.common.healthdataprovider.recordproviders.HealthDataStepsProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.healthconnect.sync.HealthConnectRecordImporter
import com.meldalio.logbook.feature.healthconnect.sync.query.QueryHealthConnectRecordsUseCase
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.quanoto.rmf.dawn.UpsertDataPoint
import java.time.OffsetDateTime

@UserScope
class HealthConnectStepsImporter(
    healthDataStepsProvider: HealthDataStepsProvider,
    private val queryHealthConnectRecords: QueryHealthConnectRecordsUseCase,
) : HealthConnectRecordImporter<Steps>(healthDataStepsProvider) {

    override suspend fun loadHealthRecords(
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime,
    ): List<UpsertDataPoint<*>> {
        val query = queryHealthConnectRecords
        require(Steps::class == Steps::class) { "Unsupported record type: Steps" }
        // getOrThrow rethrows the failure if the client cannot be created, so no read is
        // attempted.
        val client = query.sdkClientFactory.create().getOrThrow()
        // A null start leaves the lower bound open, so every record up to endTime is read.
        val timeRangeFilter = if (startTime == null) {
            TimeRangeFilter(null, endTime.toInstant())
        } else {
            val start = startTime.toInstant()
            val end = endTime.toInstant()
            // A start equal to the end also fails here, with IllegalArgumentException.
            require(start.isBefore(end)) { "end time needs be after start time" }
            TimeRangeFilter(start, end)
        }
        val records = ArrayList<Record>()
        var pageToken: String? = null
        // Records are delivered in pages; keep reading until no further page token is returned.
        do {
            // Each request asks for at most 500 records, so for example 1,200 matching records
            // take at least three reads of 500, 500 and 200.
            val response = client.readRecords(
                ReadRecordsRequest(StepsRecord::class, timeRangeFilter, emptySet(), pageSize = 500, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken
        } while (!pageToken.isNullOrBlank())
        Log.d("HealthConnectQueryRange", "Health Connect delivered ${records.size} records.")
        return records.mapNotNull { query.mapHealthConnectRecordToDawn<Record, Steps>(it) }
    }
}
