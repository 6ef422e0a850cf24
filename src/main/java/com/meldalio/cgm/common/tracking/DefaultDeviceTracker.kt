/*
 * Adds the device's identifiers and revisions to tracked events, reading them through a supplied
 * function each time an event is tracked, or from a captured snapshot.
 */
package com.meldalio.cgm.common.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

class DefaultDeviceTracker(
    private val getDeviceTrackingInfo: () -> DeviceTrackingInfo,
) : BaseTrack(), DeviceTracker {

    private fun DeviceTrackingInfo.toMap(): Map<String, Any?> = mapOf(
        "manufacturerName" to manufacturerName,
        "modelNumber" to modelNumber,
        "serialNumber" to serialNumber,
        "hardwareRevision" to hardwareRevision,
        "softwareRevision" to softwareRevision,
        "confwareRevision" to confwareRevision,
    )

    override fun trackWithDeviceInfo(
        event: String,
        bucket: Array<out TrackingBucket>,
        callback: (MutableMap<String, Any?>.() -> Unit)?,
    ) {
        track(event, arrayOf(*bucket)) {
            // The tracking map takes null entries (a missing confware revision is tracked as null).
            @Suppress("UNCHECKED_CAST")
            val map = this as MutableMap<String, Any?>
            callback?.invoke(map)

            // This runs after the caller's callback, so if a key clashes, the device value
            // overwrites what the callback set.
            map.putAll(getDeviceTrackingInfo().toMap())
        }
    }

    override fun withCurrentDeviceInfo(): DeviceTracker = DefaultDeviceTracker(
        getDeviceTrackingInfo.let {
            // The supplier is called once, here, and its result is captured, so the returned
            // tracker keeps reporting this device even if the original supplier later yields
            // another.
            val trackingInfo = it()

            return@let { trackingInfo }
        },
    )
}
