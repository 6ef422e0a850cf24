/*
 * Wires the Lobs network layer into the user-scoped graph: a bridge object joins the set of user
 * services, and a LobsHttpService is built by taking the authorized per-user HTTP configuration,
 * adding the Lobs host interceptor and passing the result to the shared factory.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor
import com.meldalio.logbook.common.network.lobs.LobsHttpService
import com.meldalio.logbook.common.network.lobs.LobsHttpServiceBridge
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface LobsModule {
    /**
     * Adds the bridge to the multibound Set<UserService>, so it is reached through that set next
     * to the other user services rather than injected by its own type.
     */
    @Binds
    @IntoSet
    fun bindsLobsHttpServiceBridge(impl: LobsHttpServiceBridge): UserService

    companion object {
        /**
         * UserScope keeps one service per user-scoped component, so the interceptor chain is
         * assembled once per such component, not once per injection.
         */
        @UserScope
        @Provides
        @JvmName("providesLobsHttpService\$logbook_android_product_logbook_release")
        internal fun providesLobsHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            lobsInterceptor: LobsHostInterceptor,
            httpServiceFactory: HttpServiceFactory,
        ): LobsHttpService {
            val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration
                .appendInterceptors(lobsInterceptor)
            return httpServiceFactory.create<LobsHttpService>(configuration)
        }
    }
}
