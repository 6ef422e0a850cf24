/*
 * Contributes the battery-optimization status tracking service to the multibound set of
 * AppService.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.BatteryOptimizationStatusTrackAppService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface IgnoreBatteryOptimizationModule {

    @Binds
    @IntoSet
    fun bindsBatteryOptimizationStatusTrackAppService(
        service: BatteryOptimizationStatusTrackAppService
    ): AppService
}
