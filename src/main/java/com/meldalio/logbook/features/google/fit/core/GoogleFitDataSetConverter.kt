/*
 * Turns Google Fit step data points into pedometer RealmSensorMeasurement records. convert groups
 * the points by the hour of their start time, counted in whole hours since the epoch. It drops
 * each hour whose summed steps are 300 or fewer. Each point that is left becomes one record with
 * the current time zone's offset, a new random id and a reference built from its start and end
 * times in milliseconds.
 */
package com.meldalio.logbook.features.google.fit.core

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import com.meldalio.android.domain.DataSetConverter
import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.logbook.common.time.CurrentDate
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GoogleFitDataSetConverter @Inject constructor() : DataSetConverter {

    // Keeps only the data points of hours whose summed steps exceed the threshold
    override fun convert(dataSet: List<DataPoint>): List<RealmSensorMeasurement> =
        dataSet.groupBy { it.getStartTime(TimeUnit.SECONDS) / SECONDS_PER_HOUR }
            .filterValues { sensors -> sensors.sumOf { it.getValue(Field.FIELD_STEPS).asInt() } > STEP_THRESHOLD }
            .values
            .flatten()
            .map(::createSensorMeasurement)

    private fun createSensorMeasurement(dataPoint: DataPoint): RealmSensorMeasurement {
        val start = dataPoint.getStartTime(TimeUnit.SECONDS)
        val end = dataPoint.getEndTime(TimeUnit.SECONDS)
        val tz = CurrentDate.getTimeZone()
        // getOffset takes and returns milliseconds, including daylight saving, for the start time.
        // A +02:00 zone gives 7,200,000 ms, which becomes 7200 s. That same offset is also added
        // to the end time.
        val offset = tz.getOffset(start * 1000).toLong() / 1000
        return RealmSensorMeasurement().apply {
            startDate = start
            endDate = end
            startDateLocal = start + offset
            endDateLocal = end + offset
            modifiedAt = (System.currentTimeMillis() / 1000).toInt()
            value = dataPoint.getValue(Field.FIELD_STEPS).asInt()
            dateUtcOffsetSeconds = offset.toInt()
            type = "PEDOMETER"
            sourceClass = "service"
            sourceType = GOOGLE_FIT
            sourceId = "$GOOGLE_FIT/${dataPoint.dataSource.appPackageName}"
            // Converting the same point twice gives two different ids, while recordReference stays
            // the same both times.
            id = UUID.randomUUID().toString()
            recordReference = dataPoint.getStartTime(TimeUnit.MILLISECONDS).toString() +
                "-" + dataPoint.getEndTime(TimeUnit.MILLISECONDS).toString()
            status = 1
        }
    }

    companion object {
        private const val STEP_THRESHOLD = 300
        private const val GOOGLE_FIT = "GoogleFit"
        private const val SECONDS_PER_HOUR = 3600L
    }
}
