/*
 * Adds UserPreferencesChangedAppService to the multibound Set<AppService>, so whatever injects
 * that set receives it alongside the other AppService contributions.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesChangedAppService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface UserPreferencesModule {
    @Binds
    @IntoSet
    fun bindsUserPreferencesChangedAppService(service: UserPreferencesChangedAppService): AppService
}
