/*
 * Builds the singleton ConnectedServicesHttpService. A copy of the shared OkHttp client gets
 * 60-second read and connect timeouts and the authorized configuration: an optional authenticator,
 * extra interceptors, a logging interceptor outside release builds, a redirect policy and an
 * optional cache. Retrofit then wraps that client with scalar and JSON converters and a
 * no-connectivity call adapter, and it generates the service implementation from the interface.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class ConnectedServicesModule {

    @Provides
    @Singleton
    @JvmName("providesConnectedServicesHttpService\$logbook_android_product_logbook")
    internal fun providesConnectedServicesHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory
    ): ConnectedServicesHttpService {
        val okHttpClient = httpServiceFactory.sharedOkHttpClient()
        // newBuilder copies the shared client's settings and shares its connection pool, so the
        // changes below affect only the new client.
        val okHttpBuilder = okHttpClient.newBuilder()
        okHttpBuilder.run {
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)

            authorizedHttpServiceConfiguration.run {
                httpServiceAuthenticator?.let { authenticator(it) }
                interceptors.forEach { addInterceptor(it) }
                // Any build type other than RELEASE gets a monitoring logging interceptor, added
                // after the configured interceptors.
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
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
            baseUrl(httpServiceFactory.baseUrlPlaceholder)
            // Retrofit asks converter factories in the order they were added, so the scalar
            // converter handles String and primitives before the JSON one is tried.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            client(okHttpBuilder.build())
        }

        val retrofit = retrofitBuilder.build()

        return retrofit.create(ConnectedServicesHttpService::class.java)
    }
}
