/*
 * Holds one blood pressure reading as three values, systolic, diastolic and mean arterial, so it
 * can travel as MeasurementData.
 */
package com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement

import com.meldalio.bluecandy.and.measurement.MeasurementData
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure

data class BloodPressureMeasurementData(
    val systolic: BloodPressure,
    val diastolic: BloodPressure,
    val meanArterial: BloodPressure,
) : MeasurementData
