/*
 * Binds PatternConnector to DefaultPatternConnector and provides a user-scoped PatternHttpService.
 * The service comes from a Retrofit instance over a dedicated OkHttpClient. That client takes the
 * optional authenticator, the configured interceptors, a non-release logging interceptor, the
 * redirect flag and an optional HTTP cache from AuthorizedHttpServiceUserConfiguration and
 * HttpServiceFactory.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector
import com.meldalio.logbook.common.cgm.connector.pattern.DefaultPatternConnector
import com.meldalio.logbook.common.cgm.connector.pattern.PatternHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@ContributesTo(UserScope::class)
internal interface CgmControlPatternIntegrationModule {
    /**
     * Unlike the night-low binding this one has no scope, so the connector is a new object per
     * injection unless DefaultPatternConnector is scoped itself.
     */
    @Binds
    fun bindsPatternConnector(defaultPatternConnector: DefaultPatternConnector): PatternConnector

    @Suppress("InjectDispatcher")
    companion object {
        /**
         * Scoped, so the client and service below are created once per user scope and then reused.
         */
        @Provides
        @UserScope
        fun providesPatternHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): PatternHttpService {
            // Each call starts from an empty builder, sharing no pool or cache settings with other
            // clients except the cache object added below.
            val clientBuilder = OkHttpClient.Builder()
            authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let {
                clientBuilder.authenticator(it)
            }
            // Interceptors run in the order the configuration lists them.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Release builds skip the monitoring network interceptor; every other build type gets
            // it.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                clientBuilder.addNetworkInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            clientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            // The factory's shared cache is attached only when caching is enabled; otherwise
            // responses are not cached.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            val okHttpClient = clientBuilder.build()
            // The base URL is the factory's placeholder, which Retrofit needs before it will
            // build.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                .client(okHttpClient)
                .build()
                .create(PatternHttpService::class.java)
        }
    }
}
