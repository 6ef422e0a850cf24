package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.BatteryOptimizationStatusTrackUserService

/**
 * Exposes BatteryOptimizationStatusTrackUserService to the graph under the UserService type.
 */
interface IgnoreBatteryOptimizationModule {
    fun bindsBatteryOptimizationStatusTrackUserService(
        userService: BatteryOptimizationStatusTrackUserService
    ): UserService
}
