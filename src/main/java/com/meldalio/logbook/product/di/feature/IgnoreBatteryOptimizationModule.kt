/*
 * Declares, through one method with no body, that the battery-optimization status tracking service
 * stands in for UserService: the parameter type is the source and the return type the target.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.BatteryOptimizationStatusTrackAppService

/**
 * Exposes BatteryOptimizationStatusTrackAppService to the graph under the UserService type.
 */
internal interface IgnoreBatteryOptimizationModule {
    fun bindsBatteryOptimizationStatusTrackUserService(
        userService: BatteryOptimizationStatusTrackAppService
    ): UserService
}
