/*
 * Contract for deciding whether to show the battery-optimization prompt and for recording its
 * dismissal.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.decider

interface ShowIgnoreBatteryOptimizationDecider {
    fun shouldShowIgnoreBatteryOptimization(checkExtendedConditions: Boolean = false): Boolean
    fun onIgnored()
}
