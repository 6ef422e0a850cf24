/*
 * Turns raw Google Fit data points into step-count RealmSensorMeasurement records. convert first
 * passes the untyped list through filterMinimumStepImportAmount and then casts each remaining
 * element to DataPoint, so any other element type throws ClassCastException. Each record gets UTC
 * bounds in seconds, local bounds shifted by the clock zone's offset, the step value, fixed source
 * labels, a random id and a reference built from the millisecond bounds.
 */
package com.meldalio.logbook.features.google.fit.core

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import com.meldalio.android.domain.DataSetConverter
import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.time.core.CurrentTime
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GoogleFitSensorMeasurementConverter @Inject constructor() : DataSetConverter {

    override fun convert(dataSet: List<Any?>): List<RealmSensorMeasurement> {
        return dataSet
            .filterMinimumStepImportAmount()
            .map { createSensorMeasurement(it as DataPoint) }
    }

    private fun createSensorMeasurement(datapoint: DataPoint): RealmSensorMeasurement {
        // Start and end are truncated to whole seconds; the reference below keeps millisecond
        // precision.
        val startDate = datapoint.getStartTime(TimeUnit.SECONDS)
        val endDate = datapoint.getEndTime(TimeUnit.SECONDS)
        // offset of the current zone at the start time, in seconds
        val timezoneOffset = TimeZone.getTimeZone(CurrentTime.clock.zone.id)
            .getOffset(startDate * 1000) / 1000
        return RealmSensorMeasurement().apply {
            setStartDate(startDate)
            setEndDate(endDate)
            // The single offset taken at the start time is added to both bounds; for example, a
            // +7200 offset turns a start of 1000 into a local start of 8200.
            setStartDateLocal(startDate + timezoneOffset)
            setEndDateLocal(endDate + timezoneOffset)
            // Modification time in whole seconds, narrowed to Int.
            setModifiedAt((CurrentTime.clock.millis() / 1000).toInt())
            setValue(datapoint.getValue(Field.FIELD_STEPS).asInt())
            setDateUtcOffsetSeconds(timezoneOffset)
            setType("PEDOMETER")
            setSourceClass("service")
            setSourceType("GoogleFit")
            // A null package name still yields the prefix "GoogleFit/".
            setSourceId("GoogleFit/" + (datapoint.originalDataSource.appPackageName ?: ""))
            // The id is random on each conversion, while the record reference depends only on the
            // data point, e.g. "1000-61000" for a point spanning 1000 to 61000 ms.
            setId(UUID.randomUUID().toString())
            setRecordReference(
                datapoint.getStartTime(TimeUnit.MILLISECONDS).toString() + "-" +
                    datapoint.getEndTime(TimeUnit.MILLISECONDS)
            )
            setStatus(1)
        }
    }
}
