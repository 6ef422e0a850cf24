/*
 * Pairs the systolic and diastolic values of one reading, each with its own unit.
 */
package com.meldalio.logbook.common.measurement.bloodpressure

data class BloodPressureReadings(
    val systolic: BloodPressure,
    val diastolic: BloodPressure,
)
