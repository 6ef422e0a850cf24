/*
 * Sends analytics events for the expanded dark theme alert screen, all under one event name and
 * the service-delivery bucket, told apart only by the value stored under the Action property.
 */
package com.meldalio.warning.expandeddarkmode

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object ExpandedDarkModeTrack : BaseTrack() {

    private const val EVENT_NAME = "Expanded dark theme alert screen"
    private const val PROPERTY_KEY_ACTION = "Action"

    fun screenAppeared() = track(EVENT_NAME, TrackingBucket.SERVICE_DELIVERY) {
        put(PROPERTY_KEY_ACTION, "ScreenAppears")
    }

    fun openSettingsClicked() = track(EVENT_NAME, TrackingBucket.SERVICE_DELIVERY) {
        put(PROPERTY_KEY_ACTION, "OpenSettings")
    }

    fun understandClicked() = track(EVENT_NAME, TrackingBucket.SERVICE_DELIVERY) {
        put(PROPERTY_KEY_ACTION, "Understand")
    }
}
