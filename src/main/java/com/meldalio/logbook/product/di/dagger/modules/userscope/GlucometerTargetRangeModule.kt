/*
 * Adds TargetRangeSyncNotifierUserService to the multibound Set<UserService>, next to the services
 * that DawnModule contributes.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.TargetRangeSyncNotifierUserService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface GlucometerTargetRangeModule {

    @Binds
    @IntoSet
    fun bindsTargetRangeSyncNotifierUserService(
        service: TargetRangeSyncNotifierUserService,
    ): UserService
}
