/*
 * Dagger module that contributes AgpHypoUserService into the multibound set of UserService, so
 * anything injecting that set receives it with the other contributions.
 */
package com.meldalio.logbook.feature.simplifiedsettings.di

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.simplifiedsettings.userservice.AgpHypoUserService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface AgpHypoUserServiceModule {
    @Binds @IntoSet
    fun bindsAgpHypoUserService(service: AgpHypoUserService): UserService
}
