/*
 * Holds the systolic, diastolic and mean arterial values of a single reading, each kept as a blood
 * pressure value with its unit.
 */
package com.meldalio.dataconnections.and.bpm

import com.meldalio.dataconnections.MeasurementData
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure

data class BloodPressureMeasurementData(
        val systolic: BloodPressure,
        val diastolic: BloodPressure,
        val meanArterial: BloodPressure
) : MeasurementData
