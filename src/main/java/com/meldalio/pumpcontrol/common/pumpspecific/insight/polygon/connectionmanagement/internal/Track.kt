/*
 * Defines the analytics event recorded when a pump connection is established, together with its
 * property keys and the fixed pump model value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {
    object Connection {
        const val EVENT_CONNECTION_ESTABLISHED = "Pump Control - Connection Established"
        const val PROPERTY_PUMP_MODEL_NAME = "pumpModelName"
        const val PROPERTY_TIME_TO_CONNECT_MILLIS = "timeToConnectMillis"

        const val VALUE_PUMP_MODEL_NAME_INSIGHT = "Accu-Chek Insight"

        /**
         * Records the event in the SERVICE_DELIVERY bucket, with the caller-measured connect
         * duration and the fixed Insight model name as properties.
         */
        fun connectionEstablished(timeToConnectMillis: Long) {
            Track.track(
                EVENT_CONNECTION_ESTABLISHED,
                TrackingBucket.SERVICE_DELIVERY
            ) {
                put(PROPERTY_TIME_TO_CONNECT_MILLIS, timeToConnectMillis)
                put(PROPERTY_PUMP_MODEL_NAME, VALUE_PUMP_MODEL_NAME_INSIGHT)
            }
        }
    }
}
