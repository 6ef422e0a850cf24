/*
 * Dagger module that adds AgpOnboardingUserService to the multibound Set<UserService>, so every
 * injection of that set includes it.
 */
package com.meldalio.logbook.common.agpcolors.onboarding.di

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingUserService
import com.meldalio.logbook.common.appservice.UserService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface AgpUserStoreModule {

    @Binds
    @IntoSet
    fun bindsAgpOnboardingUserService(service: AgpOnboardingUserService): UserService
}
