/*
 * Holds one decoded blood pressure reading: three pressures sharing the device's unit, plus an
 * optional time stamp.
 */
package com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement

import com.meldalio.bluecandy.and.measurement.MeasurementData
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

/**
 * timeStamp is null when flag bit 1 of the received data is clear.
 */
public data class BloodPressureMeasurement(
    val systolic: BloodPressure,
    val diastolic: BloodPressure,
    val meanArterial: BloodPressure,
    val hardwareUnit: BloodPressureUnit,
    val timeStamp: DateTime?,
) : MeasurementData
