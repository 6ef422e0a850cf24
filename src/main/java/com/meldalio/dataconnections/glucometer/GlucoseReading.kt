/*
 * Holds one glucose meter reading as an immutable data class. It records the source device's type,
 * MAC address and serial number, a unit flag, and the sequence number and date with a time offset.
 * It also keeps the value with its type and sample location, the set of sensor status flags and a
 * meal context that may be null.
 */
package com.meldalio.dataconnections.glucometer

import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.SensorStatus
import java.util.Date

data class GlucoseReading(
    val sourceType: String,
    val sourceMacAddress: String,
    val sourceSerialNumber: String,
    val isMmol: Boolean,
    val sequenceNumber: Int,
    val date: Date,
    val timeOffset: Int,
    val glucoseValue: Float,
    val type: GlucoseConcentration.Type,
    val sampleLocation: GlucoseConcentration.SampleLocation,
    val sensorStatus: Set<SensorStatus>,
    val meal: GlucoseMeasurementContext.Meal?
)
