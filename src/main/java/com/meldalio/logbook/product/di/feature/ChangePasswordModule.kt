/*
 * Supplies the password-change HTTP service from the authorized user configuration. Because the
 * provider is user-scoped, each user component creates one service on first request and reuses it
 * afterwards.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordHttpService
import dagger.Module
import dagger.Provides

@Module
internal class ChangePasswordModule {

    @UserScope
    @Provides
    fun providesMeldaLioChangePasswordHttpService(
        configuration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): MeldaLioChangePasswordHttpService {
        // Build the HTTP client from the user configuration, then create the service on top of it
        return httpServiceFactory.create<MeldaLioChangePasswordHttpService>(configuration)
    }
}
