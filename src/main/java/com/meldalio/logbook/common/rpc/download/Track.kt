/*
 * Sends "RpcKeyEvent" tracking events through BaseTrack, each with one "status" attribute; the two
 * public functions supply fixed status text and use the default SERVICE_DELIVERY bucket.
 */
package com.meldalio.logbook.common.rpc.download

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {
    private fun trackRpcKeyEvent(
        status: String,
        trackingBucket: TrackingBucket = TrackingBucket.SERVICE_DELIVERY,
    ) {
        val map = mutableMapOf("status" to status)

        // The lambda copies each map entry onto its receiver by key.
        track("RpcKeyEvent", trackingBucket) {
            map.forEach { (key, value) ->
                this[key] = value
            }
        }
    }

    fun trackInit() = trackRpcKeyEvent("Key Init")

    fun trackSuccess() = trackRpcKeyEvent("Key Success")
}
