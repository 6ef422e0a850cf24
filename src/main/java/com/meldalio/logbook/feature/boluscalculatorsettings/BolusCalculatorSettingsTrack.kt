/*
 * Sends analytics events for this feature through BaseTrack.track, all in the SERVICE_DELIVERY
 * bucket.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object BolusCalculatorSettingsTrack : BaseTrack() {
    fun bolusCalculatorSettingsShared() {
        track("BC - Share settings via Logbook", TrackingBucket.SERVICE_DELIVERY)
    }

    fun bolusCalculatorSwitchToggled(enabled: Boolean) {
        // The event name is chosen from the new switch value: for example, enabled = false sends
        // the Disabled event.
        if (enabled) {
            track("Bolus Calculator Switch Enabled", TrackingBucket.SERVICE_DELIVERY)
        } else {
            track("Bolus Calculator Switch Disabled", TrackingBucket.SERVICE_DELIVERY)
        }
    }
}
