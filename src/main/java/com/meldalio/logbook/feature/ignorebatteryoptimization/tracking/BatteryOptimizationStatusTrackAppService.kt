/*
 * Each time the app comes to the foreground, records whether battery optimization is enabled.
 * start collects the foreground-change flow, drops false emissions, and reads the manager's flag
 * fresh on each true one, so start stays suspended while that flow stays active.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.tracking

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager
import kotlinx.coroutines.flow.filter

internal class BatteryOptimizationStatusTrackAppService(
    private val appActivationObserver: AppActivationObserver,
    private val batteryOptimizationManager: BatteryOptimizationManager,
) : AppService, UserServiceStart {

    override suspend fun start() {
        appActivationObserver.foregroundChanges
            .filter { it }
            .collect {
                Track.BatteryOptimization.trackState(batteryOptimizationManager.batteryOptimizationEnabled)
            }
    }
}
