/*
 * Delegates every DeviceTracker member to the given tracker and adds service-delivery events sent
 * through trackWithDeviceInfo, such as one for a cleared device-specific alert.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.tracking.DeviceTracker
import com.meldalio.monitoring.track.TrackingBucket

internal class Track(
    deviceTracker: DeviceTracker,
) : DeviceTracker by deviceTracker {

    /**
     * Each event goes only to the SERVICE_DELIVERY bucket, and the builder fills its property map.
     */
    private fun trackAction(event: String, eventBuilder: MutableMap<String, Any?>.() -> Unit) =
        trackWithDeviceInfo(
            event,
            arrayOf(TrackingBucket.SERVICE_DELIVERY),
        ) {
            eventBuilder(this)
        }

    internal fun deviceSpecificAlertCleared(alertDurationMinutes: UInt) =
        trackAction("CGMGC - Device Specific Alert Cleared") {
            put("alertDurationMinutes", alertDurationMinutes)
        }
}
