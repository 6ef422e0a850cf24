package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.TargetRangeSyncNotifierUserService
import dagger.Binds

interface GlucometerTargetRangeIntegrationModule {
    /**
     * A single binding rather than a set entry: UserService resolves to
     * TargetRangeSyncNotifierUserService.
     */
    @Binds
    fun bindsTargetRangeSyncNotifierUserService(service: TargetRangeSyncNotifierUserService): UserService
}
