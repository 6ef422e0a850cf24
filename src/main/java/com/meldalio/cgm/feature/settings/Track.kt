/*
 * Reports settings navigation analytics: each public call sends one event under a fixed name and
 * bucket, tagged with its own Action value.
 */
package com.meldalio.cgm.feature.settings

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    internal fun openAlarms() = trackAction {
        this["Action"] = "Alarms"
    }

    internal fun openSensorSetup() = trackAction {
        this["Action"] = "Sensor setup"
    }

    private fun trackAction(block: MutableMap<String, Any>.() -> Unit) {
        track("Glucose Insights - Settings", TrackingBucket.SERVICE_DELIVERY) { block() }
    }
}
