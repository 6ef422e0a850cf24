/*
 * Holds one glucose measurement together with the identity of the meter it came from, as a plain
 * value passed to importers.
 */
package com.meldalio.logbook.common.glucometer.api.dataconnection

import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.SensorStatus
import java.time.ZonedDateTime

/**
 * Because this is a data class, equality and hashing cover every field, so identical readings
 * collapse in sets; meal is the only nullable field.
 */
data class GlucoseReading(
    val sourceType: String,
    val sourceMacAddress: String,
    val sourceSerialNumber: String,
    val isMmol: Boolean,
    val sequenceNumber: Int,
    val timeOfMeasurement: ZonedDateTime,
    val glucoseValue: Float,
    val type: GlucoseConcentration.Type,
    val sampleLocation: GlucoseConcentration.SampleLocation,
    val sensorStatus: Set<SensorStatus>,
    val meal: GlucoseMeasurementContext.Meal?
)
