/*
 * Records an AndroidUnknownGATTError event carrying the GATT status code, in the service-delivery
 * bucket unless another bucket is given.
 */
package com.meldalio.bluecandy.android

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

@InternalBluecandyApi
public object Track : BaseTrack() {

    public fun trackUnknownGattError(
        status: Int,
        trackingBucket: TrackingBucket = TrackingBucket.SERVICE_DELIVERY,
    ) {
        val attributes = linkedMapOf<String, Any>("status" to status)
        track(
            "AndroidUnknownGATTError",
            trackingBucket
        ) {
            // Each attribute, here only status, is put into the event through the receiver of the
            // track block.
            for ((key, value) in attributes) {
                put(key, value)
            }
        }
    }
}
