/*
 * Builds the singleton DeleteAccountHttpService with the same recipe the connected-services module
 * uses. A derived copy of the shared OkHttp client carries longer timeouts and the authorized
 * configuration, and Retrofit wraps it with scalar and JSON converters.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountHttpService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal class DeleteAccountModule {

    @Provides
    @Singleton
    fun providesDeleteAccountHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory
    ): DeleteAccountHttpService {
        // Calling newBuilder on the shared client leaves that client unchanged; only this builder
        // receives the extra settings.
        val okHttpBuilder = httpServiceFactory.sharedOkHttpClient().newBuilder()
        okHttpBuilder.run {
            // Both timeouts are set to 60 seconds, so a stalled read or connect fails only after a
            // full minute.
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)

            authorizedHttpServiceConfiguration.run {
                // With a null authenticator the builder keeps whatever authenticator the shared
                // client already had.
                httpServiceAuthenticator?.let { authenticator(it) }
                interceptors.forEach { addInterceptor(it) }
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }

                followRedirects(followHttpRedirects)

                // Caching is opt-in: the shared HTTP cache is attached only when the configuration
                // enables it.
                if (enableCaching) {
                    cache(httpServiceFactory.httpCache)
                }
            }
        }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.run {
            baseUrl(httpServiceFactory.baseUrlPlaceholder)
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            client(okHttpBuilder.build())
        }

        val retrofit = retrofitBuilder.build()

        return retrofit.create(DeleteAccountHttpService::class.java)
    }
}
