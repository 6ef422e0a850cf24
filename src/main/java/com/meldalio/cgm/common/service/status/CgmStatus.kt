package com.meldalio.cgm.common.service.status

import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The status of the currently used CGM device. The status also contains information about the current sensor session.
 *
 * @property calibrationState The [CalibrationState] that represents when a new calibration can be added.
 * @property calibrationRequired True, if the current sensor session requires a calibration on the sensor.
 * @property nextCalibration The [NextCalibration] giving information about when and if the next calibration is due.
 * @property successfulCalibrations The number of calibrations that have already successfully been applied in this sensor session.
 * @property remainingCalibrations The number of calibrations that can still be applied.
 * @property sessionStart Start of the sensor session.
 * @property sessionEnd End of the sensor session.
 * @property expectedSessionRuntime The expected runtime of the sensor session.
 * @property expectedNextMeasurementTime The time, when the next glucose measurement is expected to happen.
 */
data class CgmStatus(
    val deviceState: DeviceState,
    val calibrationState: CalibrationState,
    val calibrationRequired: Boolean,
    val nextCalibration: NextCalibration,
    val successfulCalibrations: Int,
    val remainingCalibrations: Int,
    val sessionStart: ZonedDateTime,
    val sessionEnd: ZonedDateTime,
    val expectedSessionRuntime: Duration,
    val expectedNextMeasurementTime: ZonedDateTime?
)
