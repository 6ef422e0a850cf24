/*
 * Sends device analytics events through the shared tracking base. Each helper builds a property
 * map from the device id, optional caller properties and options, and passes it to track. The
 * bucket defaults to optimization.
 */
package com.meldalio.bluecandy.core

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

@InternalBluecandyApi
object Track : BaseTrack() {

    object Meter {
        fun trackBluetoothDevice(
            event: String,
            deviceId: String,
            properties: Map<String, String>? = null,
            options: List<String>? = null,
            trackingBucket: TrackingBucket = TrackingBucket.OPTIMIZATION
        ) {
            // deviceName is written first, so a caller property with that key overwrites it.
            // Options are added only when non-empty, so passing emptyList() adds nothing.
            Track.track(event, trackingBucket) {
                this["deviceName"] = deviceId
                properties?.entries?.forEach { (k, v) ->
                    this[k] = v
                }
                if (!options.isNullOrEmpty()) {
                    this["options"] = options
                }
            }
        }

        fun connectionStateChanged(deviceId: String, connectionState: String) {
            trackBluetoothDevice(
                event = "Device connection state changed",
                deviceId = deviceId,
                properties = mapOf("Connection state" to connectionState)
            )
        }
    }
}
