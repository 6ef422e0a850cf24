package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.TargetRangeSyncNotifierUserService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface GlucometerTargetRangeIntegrationModule {
    /**
     * A set entry: TargetRangeSyncNotifierUserService is added to the set of
     * UserService instances.
     */
    @Binds
    @IntoSet
    fun bindsTargetRangeSyncNotifierUserService(service: TargetRangeSyncNotifierUserService): UserService
}
