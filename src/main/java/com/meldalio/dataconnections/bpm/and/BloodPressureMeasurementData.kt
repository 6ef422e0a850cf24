/*
 * Holds the systolic, diastolic and mean arterial pressures of one reading as an event's
 * measurement payload.
 */
package com.meldalio.dataconnections.bpm.and

import com.meldalio.dataconnections.MeasurementData
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure

data class BloodPressureMeasurementData(
    val systolic: BloodPressure,
    val diastolic: BloodPressure,
    val meanArterial: BloodPressure
) : MeasurementData
