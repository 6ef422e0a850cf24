/*
 * Wires the user session layer: one class serves as both session provider and session store, the
 * token store and a session-logging AppService are bound, and four token HTTP services are built.
 * Each HTTP service is assembled the same way. The shared OkHttp client is extended with 60-second
 * timeouts, the configuration's authenticator, interceptors, redirect and cache settings, and a
 * monitoring interceptor outside release builds. Retrofit then wraps it with scalar and JSON
 * converters. Apart from the service interface created, the only input that varies is whether the
 * configuration is authorized or anonymous.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.usersession.CombinedUserSessionStore
import com.meldalio.logbook.common.user.usersession.UserSessionLoggingAppService
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthorizedAccuChekAccountOIDCTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.meldalio.AndroidMeldaLioTokenStore
import com.meldalio.logbook.common.user.usersession.token.meldalio.MeldaLioTokenStore
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface UserSessionDaggerBindings {
    @Binds
    fun bindUserSessionProvider(provider: CombinedUserSessionStore): UserSessionProvider

    @Binds
    fun bindUserSessionStore(provider: CombinedUserSessionStore): UserSessionStore

    @Binds
    fun bindMeldaLioTokenStore(provider: AndroidMeldaLioTokenStore): MeldaLioTokenStore
    
    /**
     * Contributes to the multibound Set<AppService>, so the logging service is delivered with
     * every other AppService in that set.
     */
    @Binds
    @IntoSet
    fun bindsUserSessionLoggingAppService(service: UserSessionLoggingAppService): AppService

    companion object {

        @Provides
        @Singleton
        internal fun providesAuthorizedMeldaLioTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AuthorizedMeldaLioTokenHttpService {
            // newBuilder() copies the shared client's configuration and shares its connection pool
            // and dispatcher; nothing set below alters the shared client.
            val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
                .apply {
                    // These override whatever timeouts the shared client carries. A call fails if
                    // opening the connection, or waiting between reads, takes longer than 60
                    // seconds.
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)

                    // OkHttp consults the authenticator on 401 responses. When the configuration
                    // has none, the shared client's authenticator is kept.
                    authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { e ->
                        authenticator(e)
                    }

                    // These are appended after the shared client's interceptors, and all of them
                    // run in list order for each request.
                    authorizedHttpServiceConfiguration.interceptors.forEach { interceptor ->
                        addInterceptor(interceptor)
                    }

                    // Because it is added after the configuration's interceptors, the monitoring
                    // interceptor sees each request as they left it; release builds skip it
                    // entirely.
                    val buildType = httpServiceFactory.buildConfig.buildType
                    if (buildType != BuildType.RELEASE) {
                        val monitoringInterceptor =
                            httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                        addInterceptor(monitoringInterceptor)
                    }

                    // This takes the configuration as injected; unlike the user data export
                    // service, there is no doNotFollowHttpRedirects() step first. With false,
                    // OkHttp returns 3xx responses to the caller without following them.
                    followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

                    // Without caching enabled, the builder keeps the shared client's cache setting
                    // rather than clearing it.
                    if (authorizedHttpServiceConfiguration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
            val okHttpClient = okHttpClientBuilder.build()

            val retrofitBuilder = Retrofit.Builder()
                .apply {
                    // Retrofit refuses to build without a base URL; relative paths in the service
                    // interface resolve against this placeholder.
                    baseUrl(httpServiceFactory.baseUrlPlaceholder)
                    // Converter factories are tried in the order added, so String and primitive
                    // bodies are handled as plain text before the JSON factory can claim them.
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
                    // Call adapter factories added here are tried before Retrofit's built-in ones.
                    addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                    client(okHttpClient)
                }
            val retrofit = retrofitBuilder.build()
            // Retrofit creates a proxy that implements the interface; each method call becomes a
            // request through okHttpClient.
            return retrofit.create(AuthorizedMeldaLioTokenHttpService::class.java)
        }

        @Provides
        @Singleton
        internal fun providesAnonymousMeldaLioTokenHttpService(
            anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AnonymousMeldaLioTokenHttpService {
            // The steps match the authorized builder, but every setting comes from the anonymous
            // configuration, so its authenticator, interceptors, redirect and cache choices may
            // differ.
            val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
                .apply {
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)

                    // A null authenticator leaves the shared client's one in place, and that holds
                    // for anonymous requests as well.
                    anonymousHttpServiceConfiguration.httpServiceAuthenticator?.let { e ->
                        authenticator(e)
                    }

                    anonymousHttpServiceConfiguration.interceptors.forEach { interceptor ->
                        addInterceptor(interceptor)
                    }

                    val buildType = httpServiceFactory.buildConfig.buildType
                    if (buildType != BuildType.RELEASE) {
                        val monitoringInterceptor =
                            httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                        addInterceptor(monitoringInterceptor)
                    }

                    followRedirects(anonymousHttpServiceConfiguration.followHttpRedirects)

                    if (anonymousHttpServiceConfiguration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
            val okHttpClient = okHttpClientBuilder.build()

            val retrofitBuilder = Retrofit.Builder()
                .apply {
                    baseUrl(httpServiceFactory.baseUrlPlaceholder)
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(createConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration))
                    addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                    client(okHttpClient)
                }
            val retrofit = retrofitBuilder.build()
            // Because the method is @Singleton, there is one anonymous meldaLio token service per
            // component.
            return retrofit.create(AnonymousMeldaLioTokenHttpService::class.java)
        }

        /**
         * Same construction as the authorized meldaLio token service. Only the created interface
         * differs.
         */
        @Provides
        @Singleton
        internal fun providesAuthorizedAccuChekAccountOIDCTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AuthorizedAccuChekAccountOIDCTokenHttpService {
            val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
                .apply {
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)

                    authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { e ->
                        authenticator(e)
                    }

                    authorizedHttpServiceConfiguration.interceptors.forEach { interceptor ->
                        addInterceptor(interceptor)
                    }

                    val buildType = httpServiceFactory.buildConfig.buildType
                    if (buildType != BuildType.RELEASE) {
                        val monitoringInterceptor =
                            httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                        addInterceptor(monitoringInterceptor)
                    }

                    followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

                    // Caching applies only if the authorized configuration enables it; otherwise
                    // token responses fall under whatever cache the shared client already has.
                    if (authorizedHttpServiceConfiguration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
            val okHttpClient = okHttpClientBuilder.build()

            val retrofitBuilder = Retrofit.Builder()
                .apply {
                    baseUrl(httpServiceFactory.baseUrlPlaceholder)
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
                    addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                    client(okHttpClient)
                }
            val retrofit = retrofitBuilder.build()
            // Only this interface separates it from the authorized meldaLio service, so both share
            // settings, but each builds its own OkHttpClient instance.
            return retrofit.create(AuthorizedAccuChekAccountOIDCTokenHttpService::class.java)
        }

        /**
         * Same construction as the anonymous meldaLio token service. Only the created interface
         * differs.
         */
        @Provides
        @Singleton
        internal fun providesAnonymousAccuChekAccountOIDCTokenHttpService(
            anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AnonymousAccuChekAccountOIDCTokenHttpService {
            val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
                .apply {
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)

                    anonymousHttpServiceConfiguration.httpServiceAuthenticator?.let { e ->
                        authenticator(e)
                    }

                    anonymousHttpServiceConfiguration.interceptors.forEach { interceptor ->
                        addInterceptor(interceptor)
                    }

                    val buildType = httpServiceFactory.buildConfig.buildType
                    if (buildType != BuildType.RELEASE) {
                        val monitoringInterceptor =
                            httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                        addInterceptor(monitoringInterceptor)
                    }

                    followRedirects(anonymousHttpServiceConfiguration.followHttpRedirects)

                    if (anonymousHttpServiceConfiguration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
            val okHttpClient = okHttpClientBuilder.build()

            val retrofitBuilder = Retrofit.Builder()
                .apply {
                    baseUrl(httpServiceFactory.baseUrlPlaceholder)
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(createConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration))
                    addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                    client(okHttpClient)
                }
            val retrofit = retrofitBuilder.build()
            // This service likewise gets its own client over the shared client's connection pool,
            // built here from the anonymous configuration.
            return retrofit.create(AnonymousAccuChekAccountOIDCTokenHttpService::class.java)
        }
    }
}
