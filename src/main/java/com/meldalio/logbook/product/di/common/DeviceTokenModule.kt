/*
 * Maps FirebaseDeviceToken to DeviceToken and builds the Retrofit DeviceTokenHttpService. Unlike
 * the consent and feature providers, this one takes AuthorizedHttpServiceProductConfiguration
 * rather than the user configuration and has no @UserScope. Its authenticator, interceptors,
 * redirect and cache settings therefore come from the product-level configuration.
 */
package com.meldalio.logbook.product.di.common

import retrofit2.converter.scalars.ScalarsConverterFactory
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken
import com.meldalio.logbook.common.notification.devicetoken.DeviceTokenHttpService
import com.meldalio.logbook.common.notification.devicetoken.FirebaseDeviceToken
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

internal interface DeviceTokenModule {

    /**
     * Whoever injects DeviceToken receives the FirebaseDeviceToken passed in here.
     */
    fun bindsDeviceToken(token: FirebaseDeviceToken): DeviceToken

    companion object {

        fun providesDeviceTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceProductConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): DeviceTokenHttpService {
            // invoke() yields the shared OkHttpClient, and newBuilder copies it, so the settings
            // below leave the shared instance unchanged.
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

                    // Each product-level interceptor is appended in list order as an application
                    // interceptor.
                    authorizedHttpServiceConfiguration.interceptors.forEach { addInterceptor(it) }

                    // The monitoring logger is appended last among the application interceptors,
                    // and only for builds other than RELEASE.
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        this.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                    }

                    followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
                    // Caching is opt-in: only a true enableCaching attaches the factory's shared
                    // HTTP cache.
                    if (authorizedHttpServiceConfiguration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
            val okHttpClient = okHttpClientBuilder.build()
            return Retrofit.Builder().apply {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                // Scalars are registered before JSON, so String and primitive bodies never reach
                // the JSON converter.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())

                client(okHttpClient)
            }
                .build()
                .create(DeviceTokenHttpService::class.java) as DeviceTokenHttpService
        }
    }
}
