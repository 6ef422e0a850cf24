package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountHttpService
import dagger.Module
import dagger.Provides

@Module
internal class DeleteAccountModule {
    /**
     * User-scoped: one delete-account service per user scope.
     */
    @UserScope
    @Provides
    fun providesDeleteAccountHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): DeleteAccountHttpService {
        // Build the HTTP client from the user configuration, then create the service on top of it
        return httpServiceFactory.create<DeleteAccountHttpService>(authorizedHttpServiceConfiguration)
    }
}
