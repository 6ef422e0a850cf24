/*
 * Turns Google Fit step-count data points into PEDOMETER SensorMeasurement records, one for each
 * point and in the same order. Times are stored in seconds, both as UTC and shifted by the
 * device's default time-zone offset taken at the start time. Each record gets a new random id and
 * a reference built from the point's start and end times in milliseconds.
 */
package com.meldalio.logbook.dataimport.connectedservices.googlefit

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import com.meldalio.android.domain.DataSetConverter
import com.meldalio.android.domain.SensorMeasurement
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

class GoogleFitDataSetConverter : DataSetConverter<DataPoint, SensorMeasurement> {

    override fun convert(dataSet: List<DataPoint>): List<SensorMeasurement> = dataSet.map {
        createSensorMeasurement(it)
    }

    private fun createSensorMeasurement(dataPoint: DataPoint): SensorMeasurement {
        val health = SensorMeasurement()

        // Expects every point to carry FIELD_STEPS, which holds an integer step count.
        val value = dataPoint.getValue(Field.FIELD_STEPS).asInt()
        val startTime = dataPoint.getStartTime(TimeUnit.SECONDS)
        val endTime = dataPoint.getEndTime(TimeUnit.SECONDS)

        val timeZone = TimeZone.getDefault()
        // getOffset takes milliseconds and returns milliseconds, so the value is converted to
        // seconds. For example, UTC+2 gives 7,200,000 ms, which is 7,200 s, so a start of 1,000
        // becomes 8,200 local. The start's offset is also used for the end time.
        val localOffset = timeZone.getOffset(startTime * 1000) / 1000

        health.startDate = startTime
        health.endDate = endTime
        health.startDateLocal = startTime + localOffset
        health.endDateLocal = endTime + localOffset
        // Current time in whole seconds, truncated to an Int.
        health.modifiedAt =
                ((System.currentTimeMillis() / 1000L).toInt())

        health.value = value
        health.dateUtcOffsetSeconds = localOffset
        health.type = "PEDOMETER"
        health.sourceClass = GoogleFitConnector.SOURCE_CLASS
        health.sourceType = GoogleFitConnector.SOURCE_TYPE
        // The app package of the data source keeps points recorded by different apps apart.
        health.sourceId = "GoogleFit/" + dataPoint.getDataSource().getAppPackageName()
        health.id = UUID.randomUUID().toString()
        // Unlike the random id, this stays the same for the same point across imports, for example
        // "60000-120000".
        health.recordReference = "" + dataPoint.getStartTime(TimeUnit.MILLISECONDS) + "-" + dataPoint.getEndTime(
            TimeUnit.MILLISECONDS
        )
        health.status = 1

        return health
    }
}
