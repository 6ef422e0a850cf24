/*
 * Drops blood pressure readings whose systolic or diastolic value, converted to mmHg, lies outside
 * 20 to 280, and wraps the rest in events. When a device is updated, the stored monitor is marked
 * as no longer on its first connection and gets the given serial number.
 */
package com.meldalio.dataconnections.and.bpm

import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.and.base.controller.AnDDataResolver
import com.meldalio.dataconnections.saveddevice.SavedDevice
import javax.inject.Inject
import org.threeten.bp.ZoneId

class BloodPressureDataResolver @Inject constructor() : AnDDataResolver<SavedBloodPressureMonitor, BloodPressureMeasurement> {

    /**
     * Both bounds are inclusive, so a reading of 120 over 80 passes, while a diastolic value of
     * 281 mmHg drops the whole reading.
     */
    private fun BloodPressureMeasurement.getInRange() =
            systolic.toMmHg().value.toLong() in MIN_BLOOD_PRESSURE..MAX_BLOOD_PRESSURE &&
                    diastolic.toMmHg().value.toLong() in MIN_BLOOD_PRESSURE..MAX_BLOOD_PRESSURE

    override fun measurementDataEvent(
            measurementData: BloodPressureMeasurement,
            timeZoneId: ZoneId,
            deviceId: String
    ): MeasurementDataEvent? {
        return measurementData
                .takeIf { it.getInRange() }
                ?.let {
                    BloodPressureMeasurementDataEvent(measurementData, timeZoneId, deviceId)
                }
    }

    /**
     * A null serial number is stored as an empty string.
     */
    override fun updatedDevice(
            storedDevice: SavedBloodPressureMonitor,
            serialNumber: String?
    ): SavedDevice = storedDevice.copy(firstConnection = false, serialNumber = serialNumber ?: "")

    companion object {
        private const val MIN_BLOOD_PRESSURE = 20L
        private const val MAX_BLOOD_PRESSURE = 280L
    }
}
