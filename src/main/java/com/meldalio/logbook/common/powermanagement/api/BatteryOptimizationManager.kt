package com.meldalio.logbook.common.powermanagement.api

/**
 * Manager interface for battery optimization.
 */
interface BatteryOptimizationManager {
    /**
     * Determines whether battery optimization is enabled for this app.
     * @return true if battery optimization is enabled, false if the app is ignoring battery optimizations.
     */
    val batteryOptimizationEnabled: Boolean

    /**
     * Initiate the UI that allows the user to configure battery optimization.
     */
    fun requestIgnoreBatteryOptimization()
}
