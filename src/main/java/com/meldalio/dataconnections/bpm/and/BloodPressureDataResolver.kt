/*
 * Turns AnD blood pressure readings into measurement events, dropping readings whose pressures
 * fall outside a fixed mmHg range, and refreshes a stored monitor after a connection.
 */
package com.meldalio.dataconnections.bpm.and

import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.and.controller.AnDDataResolver

import javax.inject.Inject

import org.threeten.bp.ZoneId

class BloodPressureDataResolver @Inject constructor() :
    AnDDataResolver<SavedBloodPressureMonitor, BloodPressureMeasurement> {

    /**
     * True only when both systolic and diastolic, as whole mmHg, lie in 20..280 inclusive; mean
     * arterial is not checked. For example, 120 over 15 fails on the diastolic side.
     */
    private val BloodPressureMeasurement.inRange: Boolean
        get() = systolic.toMmHg().toInt() in (MIN_BLOOD_PRESSURE..MAX_BLOOD_PRESSURE) &&
                diastolic.toMmHg().toInt() in (MIN_BLOOD_PRESSURE..MAX_BLOOD_PRESSURE)

    override fun measurementDataEvent(
        measurementData: BloodPressureMeasurement,
        timeZoneId: ZoneId,
        deviceId: String
    ): MeasurementDataEvent? =
        if (measurementData.inRange) {
            // The deviceId from the caller replaces the event's default id.
            BloodPressureMeasurementDataEvent(
                bluecandyMeasurement = measurementData,
                timeZoneId = timeZoneId,
                deviceId = deviceId
            )
        } else {
            // Out-of-range readings produce no event.
            null
        }

    /**
     * A null serial is stored as an empty string, and firstConnection is always cleared.
     */
    override fun updatedDevice(
        storedDevice: SavedBloodPressureMonitor,
        serialNumber: String?
    ): SavedBloodPressureMonitor =
        storedDevice.copy(
            serialNumber = serialNumber.orEmpty(),
            firstConnection = false
        )

    companion object {
        // Min and Max Value for Blood Pressure data
        private const val MIN_BLOOD_PRESSURE = 20L
        private const val MAX_BLOOD_PRESSURE = 280L
    }
}
