/*
 * Builds the singleton ProductsHttpService: the shared OkHttp client is copied and given 60-second
 * read and connect timeouts, the authorized configuration's authenticator, interceptors, redirect
 * and cache settings, and, in non-release builds, a logging interceptor; Retrofit then turns that
 * client into the service.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create

@Module
class PurchasingModule {

    /**
     * The JvmName fixes this internal function's JVM-level name to the given string instead of
     * leaving it to Kotlin's naming of internal members.
     */
    @Singleton
    @Provides
    @JvmName("providesProductsHttpService\$logbook_android_product_logbook")
    internal fun providesProductsHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ProductsHttpService {
        // The copied builder shares the shared client's pool and dispatcher, yet changes here do
        // not alter that shared client.
        val okHttpClientBuilder =
            httpServiceFactory.sharedOkHttpClient().newBuilder().apply {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)
            }
        val configuration = authorizedHttpServiceConfiguration as HttpServiceConfiguration
        val okHttpClient = okHttpClientBuilder.apply {
            // A null authenticator leaves the shared client's authenticator in place.
            configuration.httpServiceAuthenticator?.let { authenticator(it) }
            configuration.interceptors.forEach { addInterceptor(it) }

            // HTTP logging interceptor should be the last, as e.g. HTTP header changes
            // from the interceptor won't be taken into account in the HTTP header logging.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }

            // The configuration decides whether redirects are followed, overriding the value
            // copied from the shared client.
            followRedirects(configuration.followHttpRedirects)

            if (configuration.enableCaching) {
                cache(httpServiceFactory.httpCache)
            }
        }.build()

        return Retrofit.Builder().apply {
            // A base URL is required for Retrofit.Builder.build to succeed, so the placeholder is
            // always supplied.
            baseUrl(httpServiceFactory.baseUrlPlaceholder)

            // Ordering of the converters matters ...
            addConverterFactory(ScalarsConverterFactory.create())
            // Placed after the scalars factory so that String and primitive results never reach
            // JSON parsing; every other body type is decoded here.
            addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())

            addCallAdapterFactory(NoConnectivityCallAdapterFactory())

            client(okHttpClient)
        }.build().create<ProductsHttpService>()
    }
}
