/*
 * Holds one decoded calibration record of the CGM specific ops control point, in the field order
 * that CalibrationParser reads and writes.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.bluecandy.service.cgm.feature.SampleLocation
import com.meldalio.bluecandy.service.cgm.feature.Type
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * Both times are TimeOffset minutes; calibrationStatus holds each flag found set.
 */
data class Calibration(
    val glucoseConcentration: SafeMeasurement<SafeGlucoseConcentration>,
    val calibrationTime: TimeOffset,
    val sampleLocation: SampleLocation,
    val type: Type,
    val nextCalibrationTime: TimeOffset,
    val dataRecordNumber: UShort,
    val calibrationStatus: Set<CalibrationStatus>
)
