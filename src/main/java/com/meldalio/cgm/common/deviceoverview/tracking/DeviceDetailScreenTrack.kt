/*
 * Records analytics events for taps on the device detail screen. The public trackAction maps the
 * current DeviceStatus to a Type, then the private overload sends one event to the
 * SERVICE_DELIVERY bucket carrying both the type and action strings as properties.
 */
package com.meldalio.cgm.common.deviceoverview.tracking

import com.meldalio.cgm.common.deviceoverview.DeviceStatus
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object DeviceDetailScreenTrack : BaseTrack() {

    private const val EVENT = "Glucose Insights - Device Detail screen"
    private const val PROPERTY_ACTION = "Action"
    private const val PROPERTY_TYPE = "Type"

    /**
     * The lowercase value strings, not the enum constant names, are what get sent as the Type
     * property.
     */
    enum class Type(val value: String) {
        SENSOR_NOT_PAIRED("sensor-not-paired"),
        SENSOR_PAIRED("sensor-paired"),
        SENSOR_EXPIRED("sensor-expired"),
        SENSOR_ERROR("sensor-error"),
    }

    enum class Action(val value: String) {
        CONNECT_NEW_SENSOR("connect-new-sensor"),
        HOW_TO_REMOVE_SENSOR("how-to-remove-sensor"),
        FAQ("faq"),
        EVENT_LOG("event-log"),
        SENSOR_INFO("sensor-info"),
        STOP_SENSOR("stop-sensor"),
        CALIBRATE_SENSOR("calibrate-sensor"),
    }

    /**
     * The when has no else branch, so adding a DeviceStatus subtype breaks compilation until it is
     * given a Type here.
     */
    private fun toTrackingType(deviceStatus: DeviceStatus): Type =
        when (deviceStatus) {
            is DeviceStatus.NotConnected -> Type.SENSOR_NOT_PAIRED
            is DeviceStatus.Active -> Type.SENSOR_PAIRED
            is DeviceStatus.Expired -> Type.SENSOR_EXPIRED
            is DeviceStatus.Error -> Type.SENSOR_ERROR
        }


    fun trackAction(deviceStatus: DeviceStatus, action: Action) {
        trackAction(toTrackingType(deviceStatus), action)
    }

    private fun trackAction(
        type: Type,
        action: Action,
    ) {
        // Each call sends exactly one event named EVENT, with Type and Action as two separate
        // properties.
        track(EVENT, TrackingBucket.SERVICE_DELIVERY) {
            put(PROPERTY_TYPE, type.value)
            put(PROPERTY_ACTION, action.value)
        }
    }
}
