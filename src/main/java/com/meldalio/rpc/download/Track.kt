/*
 * Sends analytics events for the key download under the event name RpcKeyEvent, with a status
 * field telling the init and success stages apart, in the service-delivery bucket by default.
 */
package com.meldalio.rpc.download

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

    fun trackInit() {
        trackRpcKeyEvent("Key Init")
    }

    fun trackSuccess() {
        trackRpcKeyEvent("Key Success")
    }

    private fun trackRpcKeyEvent(
        status: String,
        trackingBucket: TrackingBucket = TrackingBucket.SERVICE_DELIVERY
    ) {
        track(
            "RpcKeyEvent",
            trackingBucket
        ) {
            put("status", status)
        }
    }
}
