/*
 * Sets up the user session plumbing. CombinedUserSessionStore backs both the session provider and
 * the session store interfaces, the Android token store backs the token store interface, and the
 * session logger is exposed as an AppService. The four companion providers each build a Retrofit
 * token service by hand in the same order: derive an OkHttp client from the factory's shared
 * client, then apply timeouts, an optional authenticator, the configuration's interceptors, a
 * logging interceptor outside release builds, and redirect and cache settings, and finally attach
 * converters and a call adapter. Two providers use the anonymous configuration and two use the
 * authorized product configuration.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration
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
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenInvalidationHttpService
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

interface UserSessionProductModule {

    /**
     * This binding and bindUserSessionStore both take CombinedUserSessionStore, so reading the
     * session and writing it go through one implementation class.
     */
    fun bindUserSessionProvider(provider: CombinedUserSessionStore): UserSessionProvider

    fun bindUserSessionStore(provider: CombinedUserSessionStore): UserSessionStore

    fun bindMeldaLioTokenStore(provider: AndroidMeldaLioTokenStore): MeldaLioTokenStore

    fun bindsUserSessionLoggingAppService(service: UserSessionLoggingAppService): AppService

    companion object {

        /**
         * Builds the anonymous OIDC token service from the anonymous configuration, so its client
         * gets that configuration's authenticator and interceptors rather than the authorized
         * ones.
         */
        @JvmName("providesAnonymousAccuChekAccountOIDCTokenHttpService\$logbook_android_product_logbook_release")
        internal fun providesAnonymousAccuChekAccountOIDCTokenHttpService(
            anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AnonymousAccuChekAccountOIDCTokenHttpService {
            // newBuilder() starts from a copy of the shared client's settings and shares its
            // connection pool and dispatcher, so the per-service changes below leave the shared
            // client itself unchanged.
            val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            val unit = TimeUnit.SECONDS
            // With unit SECONDS, a READ_TIMEOUT_SECONDS of 30 would end a read that gets no data
            // for 30 seconds. The connect timeout is not set here and stays as inherited from the
            // shared client.
            builder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
            builder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
            val authenticator = anonymousHttpServiceConfiguration.httpServiceAuthenticator
            // A null authenticator leaves the authenticator copied from the shared client in place
            // rather than clearing it.
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            // Interceptors are appended after any the shared client already has, in list order. An
            // empty list adds nothing.
            for (interceptor in anonymousHttpServiceConfiguration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // In every build type except RELEASE, the monitoring logging interceptor is appended
            // last, so it sees each request after the configuration interceptors have changed it.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            // The configuration's flag replaces the redirect setting inherited from the shared
            // client.
            builder.followRedirects(anonymousHttpServiceConfiguration.followHttpRedirects)
            // The factory's HTTP cache is attached only when the configuration enables caching.
            // Otherwise the cache inherited from the shared client stays.
            if (anonymousHttpServiceConfiguration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            // Retrofit requires a base URL before build(), and the factory's placeholder fills
            // that role here.
            serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            // Retrofit asks converter factories in the order they were added, so String and
            // primitive bodies are handled as plain text before the configuration's JSON converter
            // sees them.
            serviceBuilder.addConverterFactory(ScalarsConverterFactory.create())
            serviceBuilder.addConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            // This is the only call adapter added here, so Retrofit consults it before its
            // built-in adapters.
            serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            serviceBuilder.client(client)
            // Each call builds a fresh OkHttp client and a fresh Retrofit instance.
            return serviceBuilder.build().create(AnonymousAccuChekAccountOIDCTokenHttpService::class.java)
        }

        /**
         * Same construction as the provider above with the anonymous configuration. Only the
         * created interface differs, here the anonymous token service.
         */
        @JvmName("providesAnonymousMeldaLioTokenHttpService\$logbook_android_product_logbook_release")
        internal fun providesAnonymousMeldaLioTokenHttpService(
            anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AnonymousMeldaLioTokenHttpService {
            val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            val unit = TimeUnit.SECONDS
            builder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
            builder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
            val authenticator = anonymousHttpServiceConfiguration.httpServiceAuthenticator
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            for (interceptor in anonymousHttpServiceConfiguration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            builder.followRedirects(anonymousHttpServiceConfiguration.followHttpRedirects)
            if (anonymousHttpServiceConfiguration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            serviceBuilder.addConverterFactory(ScalarsConverterFactory.create())
            serviceBuilder.addConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            serviceBuilder.client(client)
            return serviceBuilder.build().create(AnonymousMeldaLioTokenHttpService::class.java)
        }

        /**
         * Same steps again, but the authorized product configuration supplies the authenticator,
         * interceptors, redirect and cache flags for the authorized OIDC token service.
         */
        @JvmName("providesAuthorizedAccuChekAccountOIDCTokenHttpService\$logbook_android_product_logbook_release")
        internal fun providesAuthorizedAccuChekAccountOIDCTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceProductConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AuthorizedAccuChekAccountOIDCTokenHttpService {
            val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            val unit = TimeUnit.SECONDS
            builder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
            builder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
            val authenticator = authorizedHttpServiceConfiguration.httpServiceAuthenticator
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            builder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            if (authorizedHttpServiceConfiguration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            serviceBuilder.addConverterFactory(ScalarsConverterFactory.create())
            serviceBuilder.addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            serviceBuilder.client(client)
            return serviceBuilder.build().create(AuthorizedAccuChekAccountOIDCTokenHttpService::class.java)
        }

        /**
         * Builds the authorized token invalidation service the same way from the authorized
         * product configuration. A change to client setup has to be repeated in all four providers
         * to keep them alike.
         */
        @JvmName("providesAuthorizedMeldaLioTokenInvalidationHttpService\$logbook_android_product_logbook_release")
        internal fun providesAuthorizedMeldaLioTokenInvalidationHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceProductConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AuthorizedMeldaLioTokenInvalidationHttpService {
            val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            val unit = TimeUnit.SECONDS
            builder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
            builder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
            val authenticator = authorizedHttpServiceConfiguration.httpServiceAuthenticator
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            builder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            if (authorizedHttpServiceConfiguration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            serviceBuilder.addConverterFactory(ScalarsConverterFactory.create())
            serviceBuilder.addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            serviceBuilder.client(client)
            return serviceBuilder.build().create(AuthorizedMeldaLioTokenInvalidationHttpService::class.java)
        }

    }
}
