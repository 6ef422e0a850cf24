/*
 * Reports whether battery optimization is enabled each time the app activates, through
 * Track.BatteryOptimization. Deactivation does nothing, and the @Singleton scope means one shared
 * listener instance.
 */
package com.meldalio.logbook.tracking

import com.meldalio.logbook.common.appobservation.AppActivationObserver
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.Track
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class BatteryOptimizationStatusTracker @Inject constructor(
    private val batteryOptimizationManager: BatteryOptimizationManager,
) : AppActivationObserver.AppActivationListener {
    override fun onActivate() {
        Track.BatteryOptimization.trackState(batteryOptimizationManager.batteryOptimizationEnabled)
    }

    override fun onDeactivate() {
    }
}
