package com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport

import com.meldalio.bluecandy.service.glucose.glucosemeassurement.SensorStatus
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.measurement.glucose.maximumGlucoseConcentrationValue
import com.meldalio.logbook.common.measurement.glucose.minimumGlucoseConcentrationValue
import com.meldalio.measurement.glucose.GlucoseConcentration

/**
 * Gives the value in mg/dL, clamped to the allowed range. A sensor flag forces the matching bound.
 * The too-high check comes first, so a reading flagged both too high and too low returns the
 * maximum. A reading flagged too low whose value is above the maximum also returns the maximum.
 */
fun GlucoseReading.calculateGlucoseValue(): Float {
    val reading = this
    val sensorResultTooHigh = reading.sensorStatus.contains(SensorStatus.SENSOR_RESULT_TOO_HIGH)
    val sensorResultTooLow = reading.sensorStatus.contains(SensorStatus.SENSOR_RESULT_TOO_LOW)
    val maxValueInMgDl = maximumGlucoseConcentrationValue.toMgDL().value
    val minValueInMgDl = minimumGlucoseConcentrationValue.toMgDL().value
    val glucoseValue = reading.extractGlucoseConcentration().toMgDL().value

    return when {
        sensorResultTooHigh || glucoseValue > maxValueInMgDl ->
            maxValueInMgDl.toFloat()

        sensorResultTooLow || glucoseValue < minValueInMgDl   ->
            minValueInMgDl.toFloat()

        else                                                  ->
            glucoseValue.toFloat()
    }
}

/**
 * isMmol chooses the unit in which glucoseValue is read, before any conversion to mg/dL.
 */
private fun GlucoseReading.extractGlucoseConcentration(): GlucoseConcentration {
    return if (this.isMmol) {
        GlucoseConcentration.fromMmolL(this.glucoseValue)
    } else {
        GlucoseConcentration.fromMgDl(this.glucoseValue)
    }
}
