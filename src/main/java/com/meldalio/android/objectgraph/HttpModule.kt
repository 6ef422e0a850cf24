/*
 * Builds Retrofit service proxies for images, log entries and preferences, using method bodies
 * that are identical apart from the interface passed to create(). Each derives a configuration by
 * feeding a new default Jackson setup into the authorized user configuration. It then copies the
 * factory's shared OkHttpClient and adds timeouts, the configuration's authenticator and
 * interceptors, a logging interceptor outside release builds, and redirect and cache settings. The
 * resulting client is wrapped in Retrofit with a scalars converter, a JSON converter and a
 * NoConnectivityCallAdapterFactory. Whatever the three services share comes from the factory, such
 * as the base client and the cache.
 */
package com.meldalio.android.objectgraph

import com.meldalio.android.net.ImageHttpService
import com.meldalio.android.net.LogEntryHttpService
import com.meldalio.android.net.PreferencesHttpService
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

open class HttpModule {

    /**
     * The two methods below repeat this body step for step and differ only in the interface passed
     * to create(), so a change here usually belongs in all three.
     */
    @UserScope
    @JvmName("providesImageHttpService\$logbook_android_logbook_common_api_android_release")
    internal fun providesImageHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
        defaultJacksonJsonHttpServiceConfiguration: DefaultJacksonJsonHttpServiceConfiguration,
    ): ImageHttpService {
        val configuration: HttpServiceConfiguration =
            authorizedHttpServiceConfiguration.jsonConfiguration(defaultJacksonJsonHttpServiceConfiguration.create())
        // newBuilder() copies the shared client's settings and, per OkHttp, keeps using its
        // connection pool and dispatcher. The changes below therefore affect only this service's
        // client and not the shared one.
        val clientBuilder: OkHttpClient.Builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        // Timeouts come from HttpServiceFactory constants, are read as seconds and override
        // whatever the shared client had.
        clientBuilder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
        clientBuilder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
        // Without an authenticator in the configuration, the copied client's own authenticator
        // stays in place.
        configuration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
        for (interceptor in configuration.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        // Application interceptors run in the order added, so the logging interceptor sees each
        // request as the configuration's interceptors left it. RELEASE builds skip it entirely.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            clientBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }
        clientBuilder.followRedirects(configuration.followHttpRedirects)
        // The factory's cache is attached only when caching is enabled; otherwise the client keeps
        // whatever cache it copied from the shared client.
        if (configuration.enableCaching) {
            clientBuilder.cache(httpServiceFactory.httpCache)
        }
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        // Retrofit consults converter factories in the order added, so the scalars converter
        // handles String and primitive bodies before the JSON converter is asked.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
        retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        retrofitBuilder.client(client)
        // create() returns a proxy implementing ImageHttpService whose calls go through the client
        // built above.
        return retrofitBuilder.build().create(ImageHttpService::class.java)
    }

    /**
     * Same pipeline as the image service, ending in a LogEntryHttpService proxy.
     */
    @UserScope
    @JvmName("providesLogEntryHttpService\$logbook_android_logbook_common_api_android_release")
    internal fun providesLogEntryHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
        defaultJacksonJsonHttpServiceConfiguration: DefaultJacksonJsonHttpServiceConfiguration,
    ): LogEntryHttpService {
        // The authorized configuration wraps the JSON configuration. Its authenticator,
        // interceptors, redirect flag and caching flag drive the client settings that follow.
        val configuration: HttpServiceConfiguration =
            authorizedHttpServiceConfiguration.jsonConfiguration(defaultJacksonJsonHttpServiceConfiguration.create())
        val clientBuilder: OkHttpClient.Builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        clientBuilder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
        clientBuilder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
        configuration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
        for (interceptor in configuration.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            clientBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }
        clientBuilder.followRedirects(configuration.followHttpRedirects)
        if (configuration.enableCaching) {
            clientBuilder.cache(httpServiceFactory.httpCache)
        }
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        // Retrofit requires a base URL before build(), and this one is the factory's placeholder
        // value.
        retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
        retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        retrofitBuilder.client(client)
        return retrofitBuilder.build().create(LogEntryHttpService::class.java)
    }

    /**
     * Same pipeline again, ending in a PreferencesHttpService proxy, with a new OkHttpClient and
     * Retrofit instance built on every call.
     */
    @UserScope
    @JvmName("providesPreferencesHttpService\$logbook_android_logbook_common_api_android_release")
    internal fun providesPreferencesHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
        defaultJacksonJsonHttpServiceConfiguration: DefaultJacksonJsonHttpServiceConfiguration,
    ): PreferencesHttpService {
        val configuration: HttpServiceConfiguration =
            authorizedHttpServiceConfiguration.jsonConfiguration(defaultJacksonJsonHttpServiceConfiguration.create())
        val clientBuilder: OkHttpClient.Builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        clientBuilder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
        clientBuilder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
        configuration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
        for (interceptor in configuration.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            clientBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }
        // Redirect following is set from the configuration in every case, replacing the shared
        // client's setting.
        clientBuilder.followRedirects(configuration.followHttpRedirects)
        if (configuration.enableCaching) {
            clientBuilder.cache(httpServiceFactory.httpCache)
        }
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
        retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        retrofitBuilder.client(client)
        return retrofitBuilder.build().create(PreferencesHttpService::class.java)
    }
}
