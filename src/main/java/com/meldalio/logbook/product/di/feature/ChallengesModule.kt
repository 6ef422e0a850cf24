/*
 * Builds the user-scoped challenge HTTP service and plugs the challenge cache, its bridge and the
 * SnackNCheck cluster observer into the graph. Three bindings add entries to the multibound
 * Set<UserService>, so each of those classes appears wherever that set is injected.
 * DefaultChallengeCacheService backs both a set entry and the ChallengeCacheService interface.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.challenges.ChallengeCacheService
import com.meldalio.logbook.feature.challenges.ChallengeCacheServiceBridge
import com.meldalio.logbook.feature.challenges.ChallengeHttpService
import com.meldalio.logbook.feature.challenges.DefaultChallengeCacheService
import com.meldalio.logbook.feature.challenges.SnackNCheckClusterObserver
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal interface ChallengesModule {

    companion object {

        @Provides
        @UserScope
        @JvmName("providesChallengeHttpService\$logbook_android_product_logbook_release")
        internal fun providesChallengeHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ChallengeHttpService {
            // Build the HTTP client from the user configuration, then create the service on top of it
            return httpServiceFactory.create<ChallengeHttpService>(authorizedHttpServiceConfiguration)
        }
    }

    @Binds
    @IntoSet
    fun bindsChallengeUserService(
        service: DefaultChallengeCacheService
    ): UserService

    /**
     * The two bindings of DefaultChallengeCacheService yield one shared object only if that class
     * is scoped itself.
     */
    @Binds
    fun bindsChallengeCacheService(
        service: DefaultChallengeCacheService
    ): ChallengeCacheService

    @Binds
    @IntoSet
    fun bindsChallengeCacheServiceBridge(
        impl: ChallengeCacheServiceBridge
    ): UserService

    @Binds
    @IntoSet
    fun bindsSnackNCheckClusterObserver(
        observer: SnackNCheckClusterObserver
    ): UserService
}
