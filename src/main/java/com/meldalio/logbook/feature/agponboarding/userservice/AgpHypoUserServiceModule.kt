/*
 * Adds AgpHypoUserService to the Dagger multibound set of UserService, contributed to the
 * user-scope component through Anvil.
 */
package com.meldalio.logbook.feature.agponboarding.userservice

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
@ContributesTo(UserScope::class)
public interface AgpHypoUserServiceModule {
    @Binds
    @IntoSet
    public fun bindsAgpHypoUserService(impl: AgpHypoUserService): UserService
}
