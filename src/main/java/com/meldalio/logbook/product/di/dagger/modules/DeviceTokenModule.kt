/*
 * Binds FirebaseDeviceToken as the DeviceToken implementation and provides the singleton
 * DeviceTokenHttpService. The service is built like the other authorized HTTP services. A copy of
 * the shared OkHttp client gets 60-second timeouts and the authorized configuration, and it is
 * passed to Retrofit, which generates the interface implementation.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken
import com.meldalio.logbook.common.notification.devicetoken.DeviceTokenHttpService
import com.meldalio.logbook.common.notification.devicetoken.FirebaseDeviceToken

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface DeviceTokenModule {
    @Binds
    fun bindsDeviceToken(token: FirebaseDeviceToken): DeviceToken

    companion object {

        @Provides
        @Singleton
        fun providesDeviceTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): DeviceTokenHttpService {
            val okHttpClient = httpServiceFactory.sharedOkHttpClient()
            val okHttpBuilder = okHttpClient.newBuilder()
            okHttpBuilder.run {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)

                authorizedHttpServiceConfiguration.run {
                    httpServiceAuthenticator?.let { authenticator(it) }
                    // Configured interceptors are appended after those already on the shared
                    // client and run in list order.
                    interceptors.forEach { addInterceptor(it) }
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        // This monitoring logging interceptor is added only when the build type is
                        // not RELEASE, and always after the configured ones.
                        addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                    }

                    followRedirects(followHttpRedirects)

                    if (enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
            }

            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.run {
                // Retrofit refuses to build without a base URL, so the factory's placeholder is
                // supplied here.
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                // The OkHttpClient is built here, after every setting above has been applied to
                // the builder.
                client(okHttpBuilder.build())
            }

            val retrofit = retrofitBuilder.build()

            return retrofit.create(DeviceTokenHttpService::class.java)
        }
    }
}
