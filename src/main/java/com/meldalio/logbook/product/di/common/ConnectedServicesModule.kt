/*
 * Builds the user-scoped Retrofit client for ConnectedServicesHttpService. A copy of the factory's
 * shared OkHttp client gets the factory's read and write timeouts plus the user configuration's
 * authenticator, interceptors, redirect policy and optional cache. A monitoring logger is added
 * outside release builds. Retrofit then wraps the result with scalar and JSON converters and the
 * no-connectivity call adapter.
 */
package com.meldalio.logbook.product.di.common

import retrofit2.converter.scalars.ScalarsConverterFactory
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

internal class ConnectedServicesModule {

    @UserScope
    @JvmName("providesConnectedServicesHttpService\$logbook_android_product_logbook_release")
    internal fun providesConnectedServicesHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ConnectedServicesHttpService {
        // newBuilder copies the shared client, so it keeps sharing that client's connection pool
        // and dispatcher, while the settings below change only this service's client.
        val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient
            .invoke()
            .newBuilder()
            .apply {
                val unit = TimeUnit.SECONDS
                readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                    authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
                }

                // Application interceptors run in the order they were added, so the
                // configuration's list order is kept; an empty list adds none.
                authorizedHttpServiceConfiguration.interceptors.forEach { addInterceptor(it) }

                // For any build type other than RELEASE, the monitoring logger is appended after
                // the configured interceptors, so it sees requests after they have changed them.
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    this.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }

                followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
                // When caching is off, the builder keeps the cache setting it copied from the
                // shared client.
                if (authorizedHttpServiceConfiguration.enableCaching) {
                    cache(httpServiceFactory.httpCache)
                }
            }
        val okHttpClient = okHttpClientBuilder.build()
        // Retrofit uses the first converter factory that accepts a type, so the scalars converter
        // takes String and primitive bodies before the JSON converter sees them.
        return Retrofit.Builder()
            .apply {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttpClient)
            }
            .build()
            .create(ConnectedServicesHttpService::class.java) as ConnectedServicesHttpService
    }
}
