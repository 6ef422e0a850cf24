/*
 * Defines the analytics event that reports unsynced sensor measurement counts, along with the
 * property keys it carries.
 */
package com.meldalio.logbook.common.sensormeasurement.cleanup.track

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object SensorMeasurementTrack : BaseTrack() {
    const val EVENT_UNSYNCED_SENSOR_MEASUREMENT = "DAWN: Unsynced Sensor Measurements"
    const val PROPERTY_COUNT_CGM = "countCgm"
    const val PROPERTY_COUNT_STEPS = "countSteps"
    const val PROPERTY_COUNT_TOTAL_STORED = "countTotalStored"
    const val PROPERTY_COUNT_PUMP_BASAL_RATE = "countPumpBasalRate"

    /**
     * Sends one event in the SERVICE_DELIVERY bucket with the three per-type counts and the total
     * stored count; the cleanup service passes its pedometer count as countSteps.
     */
    fun unsyncedSensorMeasurement(
        countCgm: Int,
        countSteps: Int,
        countPumpBasalRate: Int,
        countTotalStored: Long
    ) = track(
        EVENT_UNSYNCED_SENSOR_MEASUREMENT,
        TrackingBucket.SERVICE_DELIVERY,
    ) {
        put(PROPERTY_COUNT_CGM, countCgm)
        put(PROPERTY_COUNT_STEPS, countSteps)
        put(PROPERTY_COUNT_PUMP_BASAL_RATE, countPumpBasalRate)
        put(PROPERTY_COUNT_TOTAL_STORED, countTotalStored)
    }
}
