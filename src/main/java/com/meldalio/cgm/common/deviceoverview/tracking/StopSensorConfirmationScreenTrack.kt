/*
 * Sends one analytics event to the SERVICE_DELIVERY bucket for each choice made on the stop-sensor
 * confirmation screen, carrying only the action string.
 */
package com.meldalio.cgm.common.deviceoverview.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object StopSensorConfirmationScreenTrack : BaseTrack() {

    private const val EVENT = "Glucose Insights - Stop Sensor confirmation screen"
    private const val PROPERTY_ACTION = "Action"

    /**
     * Constant names differ from the sent values, for example STOP_SENSOR_DISMISSED is sent as
     * dismiss.
     */
    enum class Action(val value: String) {
        STOP_SENSOR_DISMISSED("dismiss"),
        STOP_SENSOR_CONFIRMED("stop-sensor"),
    }

    fun trackAction(action: Action) {
        track(EVENT, TrackingBucket.SERVICE_DELIVERY) {
            put(PROPERTY_ACTION, action.value)
        }
    }
}
