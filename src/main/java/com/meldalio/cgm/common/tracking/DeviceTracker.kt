package com.meldalio.cgm.common.tracking

import com.meldalio.monitoring.track.TrackingBucket

/**
 * Events sent without a bucket argument go only to TrackingBucket.OPTIMIZATION. The callback may
 * add extra entries to the event map.
 */
interface DeviceTracker {

    /**
     * Tracks the `event` and appends information about the current device to the tracking map.
     */
    fun trackWithDeviceInfo(
        event: String,
        bucket: Array<out TrackingBucket> = arrayOf(TrackingBucket.OPTIMIZATION),
        callback: (MutableMap<String, Any?>.() -> Unit)? = null,
    )

    /**
     * Captures the currently known device info and provides a [DeviceTracker] that always works with this info.
     *
     * E.g. if one caller has a different device paired than a second caller, calling withCurrentDeviceInfo() on
     * both trackers will return different sub-trackers. Using the sub-tracker will guarantee that
     * the expected device info is used for tracking.
     */
    fun withCurrentDeviceInfo(): DeviceTracker
}
