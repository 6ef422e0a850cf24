package com.meldalio.logbook.product.di.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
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
import okhttp3.OkHttpClient
import httpclient.HttpClientBuilder
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * Contributes three UserService entries to the multibound set. DefaultChallengeCacheService also
 * answers direct requests for ChallengeCacheService.
 */
@Module
internal interface ChallengesModule {

    companion object {

        /**
         * One service per user scope; the client below is built once for it.
         */
        @Provides
        @UserScope
        internal fun providesChallengeHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ChallengeHttpService {
            // Build the HTTP client from the user configuration, then create the service on top of it
            val builder: HttpClientBuilder = SettingsUtils.newHttpClientBuilder(
                authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
                httpServiceFactory, "httpServiceFactory"
            )
            val unit = TimeUnit.SECONDS
            // The authenticator is attached only when this call returns non-null.
            if (SettingsUtils.configureHttpClientBuilder(builder, authorizedHttpServiceConfiguration) != null) {
                builder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
            }
            // Interceptors are added in the configuration's list order.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // Skipped in release builds.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, builder)
            }
            builder.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
            // With caching off, the builder's cache is left as it was.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                builder.cache = httpServiceFactory.httpCache
            }
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, authorizedHttpServiceConfiguration)
            // Assigned after configureServiceBuilder, so this client is the one f() sees.
            serviceBuilder.client(client)
            // The cast throws ClassCastException if the result is not a ChallengeHttpService.
            return serviceBuilder.build().create(ChallengeHttpService::class.java) as ChallengeHttpService
        }
    }

    @Binds
    @IntoSet
    fun bindsChallengeUserService(
        service: DefaultChallengeCacheService
    ): UserService

    /**
     * The same implementation as the UserService entry above, exposed under its own interface.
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
