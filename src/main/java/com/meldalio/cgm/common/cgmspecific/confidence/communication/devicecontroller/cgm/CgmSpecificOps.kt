/*
 * Declares the suspending operations a CGM controller exposes. These cover starting and stopping a
 * session, the communication interval, calibration records, six glucose alert levels, and
 * resetting a device-specific alert. Each setter has a getter with the same value type, so a value
 * can be read back after it is written. Every member suspends, so callers need a coroutine.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement

interface CgmSpecificOps {
    suspend fun startSession()
    suspend fun stopSession()
    suspend fun getCommunicationInterval(): UByte
    /**
     * The interval is in minutes and fits one unsigned byte, so at most 255.
     */
    suspend fun setCommunicationInterval(minutes: UByte)
    /**
     * Reads the calibration stored under the given record number.
     */
    suspend fun getCalibrationValue(desiredRecordNumber: UShort): Calibration
    suspend fun setCalibrationValue(calibration: Calibration)
    suspend fun getRateOfDecreaseAlertLevel(): SafeMeasurement<SafeGlucoseConcentration>
    suspend fun setRateOfDecreaseAlertLevel(value: SafeMeasurement<SafeGlucoseConcentration>)
    suspend fun getRateOfIncreaseAlertLevel(): SafeMeasurement<SafeGlucoseConcentration>
    suspend fun setRateOfIncreaseAlertLevel(value: SafeMeasurement<SafeGlucoseConcentration>)
    suspend fun getHypoAlertLevel(): SafeMeasurement<SafeGlucoseConcentration>
    suspend fun setHypoAlertLevel(value: SafeMeasurement<SafeGlucoseConcentration>)
    suspend fun getHyperAlertLevel(): SafeMeasurement<SafeGlucoseConcentration>
    suspend fun setHyperAlertLevel(value: SafeMeasurement<SafeGlucoseConcentration>)
    suspend fun getPatientLowAlertLevel(): SafeMeasurement<SafeGlucoseConcentration>
    suspend fun setPatientLowAlertLevel(value: SafeMeasurement<SafeGlucoseConcentration>)
    suspend fun getPatientHighAlertLevel(): SafeMeasurement<SafeGlucoseConcentration>
    suspend fun setPatientHighAlertLevel(value: SafeMeasurement<SafeGlucoseConcentration>)
    suspend fun resetDeviceSpecificAlert()
}
