/*
 * Logs analytics events for the sensor alarm switches: each public method builds an Action label
 * from its prefix and the on/off value, and trackAction sends it as one event to the
 * service-delivery bucket.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    internal fun track24HoursExpirySetting(isChecked: Boolean) {
        trackAction {
            this["Action"] = "24h-expiry-${isChecked.toToggleString()}"
        }
    }

    internal fun track2HoursExpirySetting(isChecked: Boolean) {
        trackAction {
            this["Action"] = "2h-expiry-${isChecked.toToggleString()}"
        }
    }

    internal fun trackConnectionLossSetting(isChecked: Boolean) {
        trackAction {
            this["Action"] = "unable-to-reach-sensor-${isChecked.toToggleString()}"
        }
    }

    private fun trackAction(propertiesCreator: MutableMap<String, Any>.() -> Unit) {
        track(
            event = "Glucose Insights - Settings sensor notification",
            TrackingBucket.SERVICE_DELIVERY,
            block = { propertiesCreator() },
        )
    }

    /**
     * Maps true to "on", so track2HoursExpirySetting(false) sends "2h-expiry-off".
     */
    private fun Boolean.toToggleString() = if (this) "on" else "off"
}
