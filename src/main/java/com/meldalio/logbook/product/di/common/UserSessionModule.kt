/*
 * Dagger wiring for user sessions and token HTTP services. The interface bindings map the session,
 * token store and app service types to concrete classes. Each provider in the companion builds a
 * Retrofit service the same way. It copies the factory's shared OkHttp client and applies one
 * configuration's authenticator, interceptors, redirects and cache on top of fixed timeouts. It
 * then attaches scalar and JSON converters and a no-connectivity call adapter. Two providers read
 * the anonymous configuration and two read the authorized one.
 */
package com.meldalio.logbook.product.di.common

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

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

import java.util.concurrent.TimeUnit

@Module
interface UserSessionModule {

    @Binds
    fun bindUserSessionProvider(provider: CombinedUserSessionStore): UserSessionProvider

    @Binds
    fun bindMeldaLioTokenStore(provider: AndroidMeldaLioTokenStore): MeldaLioTokenStore

    @Binds
    fun bindUserSessionStore(provider: CombinedUserSessionStore): UserSessionStore

    @Binds
    fun bindsUserSessionLoggingAppService(service: UserSessionLoggingAppService): AppService

    @Module
    companion object {

        @Provides
        internal fun providesAnonymousAccuChekAccountOIDCTokenHttpService(
            anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AnonymousAccuChekAccountOIDCTokenHttpService {
            // newBuilder() starts from the shared client's settings and shares its connection pool
            // and dispatcher. Changes made here therefore never alter the shared client, and the
            // 60-second read and connect timeouts replace its values only for this copy.
            val clientBuilder = httpServiceFactory.sharedOkHttpClient().newBuilder()
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
            // An authenticator is set only when the configuration has one. Otherwise the one
            // copied from the shared client stays in place.
            anonymousHttpServiceConfiguration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
            // Interceptors are appended in the configuration's list order, after any the shared
            // client already carries. The order matters because each interceptor wraps the ones
            // that follow it.
            for (interceptor in anonymousHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Non-release builds get the factory's debugging setup
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                httpServiceFactory.addDebugInterceptors(clientBuilder)
            }
            // Redirect handling is always set from the configuration, overriding the copied
            // setting in either direction.
            clientBuilder.followRedirects(anonymousHttpServiceConfiguration.followHttpRedirects)
            // When caching is off, this code does not clear the cache copied from the shared
            // client; it simply leaves it as it was.
            if (anonymousHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            val client = clientBuilder.build()
            // Retrofit tries converters in the order they were added. ScalarsConverterFactory
            // therefore handles String and primitive bodies as plain text, and every other type
            // falls through to the JSON converter. NoConnectivityCallAdapterFactory is consulted
            // before Retrofit's built-in adapters.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(createConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration))
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()
                .create(AnonymousAccuChekAccountOIDCTokenHttpService::class.java)
        }

        /**
         * This uses the same construction as the AccuChek provider above, with the anonymous
         * configuration, for the meldaLio token service.
         */
        @Provides
        internal fun providesAnonymousMeldaLioTokenHttpService(
            anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AnonymousMeldaLioTokenHttpService {
            // Apart from the service interface passed to create(), every step matches the
            // anonymous AccuChek provider. Any change to how the client is set up has to be
            // repeated in all four providers to keep them alike.
            val clientBuilder = httpServiceFactory.sharedOkHttpClient().newBuilder()
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
            anonymousHttpServiceConfiguration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
            for (interceptor in anonymousHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Non-release builds get the factory's debugging setup
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                httpServiceFactory.addDebugInterceptors(clientBuilder)
            }
            clientBuilder.followRedirects(anonymousHttpServiceConfiguration.followHttpRedirects)
            if (anonymousHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            val client = clientBuilder.build()
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(createConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration))
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()
                .create(AnonymousMeldaLioTokenHttpService::class.java)
        }

        /**
         * Same steps as the anonymous providers, but every setting comes from
         * AuthorizedHttpServiceConfiguration. Its authenticator and interceptors are what set this
         * client apart.
         */
        @Provides
        internal fun providesAuthorizedAccuChekAccountOIDCTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AuthorizedAccuChekAccountOIDCTokenHttpService {
            val clientBuilder = httpServiceFactory.sharedOkHttpClient().newBuilder()
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
            authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Non-release builds get the factory's debugging setup
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                httpServiceFactory.addDebugInterceptors(clientBuilder)
            }
            clientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            if (authorizedHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            val client = clientBuilder.build()
            // @Provides carries no scope here, so each injection of this service builds a new
            // OkHttpClient and Retrofit instance. They still share the pool copied from the shared
            // client.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()
                .create(AuthorizedAccuChekAccountOIDCTokenHttpService::class.java)
        }

        /**
         * This uses the same construction as the authorized AccuChek provider, for the meldaLio
         * token service.
         */
        @Provides
        internal fun providesAuthorizedMeldaLioTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AuthorizedMeldaLioTokenHttpService {
            // Reads the same authorized configuration as the provider above, so both authorized
            // services send requests through identically set-up clients.
            val clientBuilder = httpServiceFactory.sharedOkHttpClient().newBuilder()
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
            authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Non-release builds get the factory's debugging setup
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                httpServiceFactory.addDebugInterceptors(clientBuilder)
            }
            clientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            if (authorizedHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            val client = clientBuilder.build()
            // create() returns a Retrofit proxy whose endpoints resolve against baseUrlPlaceholder
            // unless their annotations give absolute URLs.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()
                .create(AuthorizedMeldaLioTokenHttpService::class.java)
        }
    }
}
