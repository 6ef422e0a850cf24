/*
 * Maps each data point, in order, to a pedometer sensor measurement with UTC and local times,
 * source fields and a new id. The clock supplies both the zone offset, taken at the start time,
 * and the modification time.
 */
package com.meldalio.logbook.feature.googlefit

import com.google.android.gms.fitness.data.DataPoint
import com.meldalio.android.domain.DataSetConverter
import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.time.core.CurrentTimeProvider
import app.parcel2.c_2
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

class GoogleFitSensorMeasurementConverter(
    private val currentTimeProvider: CurrentTimeProvider,
) : DataSetConverter {
    override fun convert(dataSet: List<DataPoint>): List<RealmSensorMeasurement> =
        dataSet.map { dataPoint ->
            createSensorMeasurement(dataPoint)
        }

    private fun createSensorMeasurement(dataPoint: DataPoint): RealmSensorMeasurement {
        val startDate = dataPoint.b(TimeUnit.SECONDS)
        // The field b is read as nanoseconds and truncated to whole seconds, so 90_500_000_000 ns
        // gives 90.
        val endDate = TimeUnit.SECONDS.convert(dataPoint.b, TimeUnit.NANOSECONDS)

        // getOffset takes and returns milliseconds, so the start is scaled up and the result
        // scaled down: a zone two hours ahead gives 7_200_000 ms, which becomes 7200 s.
        val timeOffsetSeconds =
            TimeZone.getTimeZone(currentTimeProvider.getClock().zone.id).getOffset(startDate * 1000) / 1000

        val sensorMeasurement = RealmSensorMeasurement().apply {
            setStartDate(startDate)
            setEndDate(endDate)
            setStartDateLocal(startDate + timeOffsetSeconds)
            setEndDateLocal(endDate + timeOffsetSeconds)
            setModifiedAt((currentTimeProvider.getClock().millis() / 1000).toInt())
            setValue(dataPoint.c(c_2.f).b())
            setDateUtcOffsetSeconds(timeOffsetSeconds)
            setType("PEDOMETER")
            setSourceClass("service")
            setSourceType("GoogleFit")
            setSourceId("GoogleFit/" + (dataPoint.e ?: dataPoint.a).d?.a.orEmpty())
            // A new random id on every call, unlike the record reference below, which depends only
            // on the point's values.
            setId(UUID.randomUUID().toString())
            setRecordReference(
                "${dataPoint.b(TimeUnit.MILLISECONDS)}-${
                    TimeUnit.MILLISECONDS.convert(
                        dataPoint.b,
                        TimeUnit.NANOSECONDS,
                    )
                }",
            )
            setStatus(1)
        }
        return sensorMeasurement
    }
}
