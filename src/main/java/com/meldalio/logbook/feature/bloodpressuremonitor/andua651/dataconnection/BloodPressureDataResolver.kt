/*
 * Turns a raw blood pressure measurement into a measurement event, or drops it when either reading
 * falls outside a fixed plausible range.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection

import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement.BloodPressureMeasurementDataEvent
import com.meldalio.logbook.common.device.and.controller.AnDDataResolver
import com.meldalio.logbook.common.device.api.Device
import java.time.ZoneId

class BloodPressureDataResolver : AnDDataResolver<BloodPressureMeasurement> {
    /**
     * The range check runs first, and a failed check yields null, so no event exists for that
     * reading. For example, 120/80 mmHg passes and becomes an event, while 300/90 gives null
     * because 300 exceeds the upper bound.
     */
    override fun measurementDataEvent(measurementData: BloodPressureMeasurement, timeZoneId: ZoneId, device: Device): MeasurementDataEvent? {
        return if (getInRange(measurementData)) {
            BloodPressureMeasurementDataEvent(
                measurementData, timeZoneId,
                device
            )
        } else null
    }

    // Both systolic and diastolic values must lie within the plausible range (inclusive)
    private fun getInRange(measurement: BloodPressureMeasurement) =
        measurement.systolic.toMmHg().toInt() in MIN_BLOOD_PRESSURE..MAX_BLOOD_PRESSURE &&
                measurement.diastolic.toMmHg().toInt() in MIN_BLOOD_PRESSURE..MAX_BLOOD_PRESSURE

    companion object {
        /**
         * These are inclusive bounds in mmHg, shared by systolic and diastolic: 20 and 280 are
         * accepted, 19 and 281 are rejected.
         */
        private const val MIN_BLOOD_PRESSURE = 20L
        private const val MAX_BLOOD_PRESSURE = 280L
    }

}
