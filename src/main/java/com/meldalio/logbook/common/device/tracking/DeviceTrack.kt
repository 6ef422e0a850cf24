/*
 * Sends named tracking events for meter pairing and import through BaseTrack's track call. Every
 * public method except importRejected goes through trackDevice. trackDevice passes the event name
 * and a bucket to track, and its builder block adds the device id under the "deviceName" key, then
 * any caller properties. trackDevice defaults to TrackingBucket.OPTIMIZATION. pairingDeactivated
 * and importStarted keep that default, and the other callers pass SERVICE_DELIVERY.
 */
package com.meldalio.logbook.common.device.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object DeviceTrack : BaseTrack() {

    /**
     * Key under which pairingFailure sends its error text.
     */
    private const val PROPERTY_ERROR = "error"

    @JvmStatic
    fun pairingDeactivated(deviceId: String) = trackDevice(
        event = "Pairing device: Deactivate",
        deviceId = deviceId,
    )

    @JvmStatic
    fun pairingSuccessful(deviceId: String) = trackDevice(
        event = "Pairing device 2: Successful",
        deviceId = deviceId,
        trackingBucket = TrackingBucket.SERVICE_DELIVERY,
    )

    /**
     * Shared path for device events, so each caller sends the device id under the same key and
     * gets the same bucket default.
     */
    private fun trackDevice(
        event: String,
        deviceId: String,
        properties: Map<String, String>? = null,
        options: List<String>? = null,
        trackingBucket: TrackingBucket = TrackingBucket.OPTIMIZATION,
    ) = track(event, trackingBucket) {
        put("deviceName", deviceId)
        // A null map adds nothing here, and entries are put only after the device id.
        properties?.forEach { put(it.key, it.value) }
        if (!options.isNullOrEmpty()) put("options", options)
    }

    fun error(
        deviceId: String,
        properties: Map<String, String>? = null,
    ) = trackDevice(
        event = "BG Meter error",
        deviceId = deviceId,
        properties = properties,
        trackingBucket = TrackingBucket.SERVICE_DELIVERY
    )

    fun importCancelled(deviceId: String) = trackDevice(
        event = "BG Meter Import cancelled",
        deviceId = deviceId,
        trackingBucket = TrackingBucket.SERVICE_DELIVERY,
    )

    /**
     * Sends only the given properties, with no device id and no bucket argument.
     */
    fun importRejected(
        properties: Map<String, String>,
    ) = track("BG Meter import rejected") {
        properties.forEach { put(it.key, it.value) }
    }

    fun importStarted(
        deviceId: String,
        properties: Map<String, String>? = null,
    ) = trackDevice(
        event = "BG Meter Import started",
        deviceId = deviceId,
        properties = properties,
    )

    fun pairingActivated(deviceId: String) = trackDevice(
        event = "Pairing device 1: Activated",
        deviceId = deviceId,
        trackingBucket = TrackingBucket.SERVICE_DELIVERY,
    )

    /**
     * The furthest step reached goes under "furthestStep": for example, furthestStepName "scan"
     * sends furthestStep=scan next to deviceName.
     */
    fun pairingCancelled(
        deviceId: String,
        furthestStepName: String,
    ) = trackDevice(
        event = "Pairing device 2c: Cancelled",
        deviceId = deviceId,
        properties = mapOf("furthestStep" to furthestStepName),
        trackingBucket = TrackingBucket.SERVICE_DELIVERY,
    )

    fun pairingFailure(
        deviceId: String,
        error: String,
    ) = trackDevice(
        event = "Pairing device 2b: Failure",
        deviceId = deviceId,
        properties = mapOf(PROPERTY_ERROR to error),
        trackingBucket = TrackingBucket.SERVICE_DELIVERY,
    )
}
