package com.meldalio.logbook.feature.ignorebatteryoptimization.tracking

import com.meldalio.monitoring.track.BaseTrack

/**
 * Events of the battery optimization message and of the optimization state, one per call its
 * callers make.
 */
object Track : BaseTrack() {
    object BatteryOptimization {
        fun trackScreenDisplayed() = track("Battery optimization: Screen displayed")
        fun trackAllow() = track("Battery optimization: Allow")
        fun trackIgnore() = track("Battery optimization: Ignore")
        fun trackLearnMore() = track("Battery optimization: Learn more")
        fun trackDisabled() = track("Battery optimization: Disabled")
        fun trackState(enabled: Boolean) = track("Battery optimization: State") {
            put("enabled", enabled)
        }
    }
}
