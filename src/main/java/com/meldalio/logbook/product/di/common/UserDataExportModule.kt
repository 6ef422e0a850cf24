/*
 * Supplies the user-data export pieces: the service bridge, bound as a UserService, and a
 * user-scoped HTTP client for export requests.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.userdatadownload.UserDataExportServiceBridge
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface UserDataExportModule {
    @Binds fun bindsUserDataExportServiceBridge(impl: UserDataExportServiceBridge): UserService

    companion object {
        @Provides
        @UserScope
        fun providesUserDataExportHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): UserDataExportHttpService {
            // Derives a configuration from the authorized one through doNotFollowHttpRedirects(),
            // so unlike RpcHttpService, this client is not built on the unchanged authorized
            // configuration.
            val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration.doNotFollowHttpRedirects()
            return httpServiceFactory.create<UserDataExportHttpService>(configuration)
        }
    }
}
