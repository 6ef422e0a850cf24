/*
 * Provides a singleton VersionHttpService built without authentication. Unlike the authorized
 * services, it assembles its own HttpServiceConfiguration. That configuration holds only the
 * client-details header interceptor, turns redirects and caching on, and uses the default KotlinX
 * JSON setup. The same builder steps follow: a client derived from the shared one, 60-second
 * timeouts, optional debug logging, and Retrofit with scalar and JSON converters.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.forceupdate.VersionHttpService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class ForceUpdateModule {

    @Provides
    @Singleton
    fun providesVersionHttpService(
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        httpServiceFactory: HttpServiceFactory,
        defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration,
    ): VersionHttpService {
        // No authenticator here, so requests carry only what the client-details interceptor and
        // the shared client add.
        val apiServiceConfiguration = HttpServiceConfiguration(
            httpServiceAuthenticator = null,
            interceptors = setOf(clientDetailsHeaderInterceptor),
            followHttpRedirects = true,
            enableCaching = true,
            jsonHttpServiceConfiguration = defaultKotlinXJsonHttpServiceConfiguration.create(),
        )
        val builder = httpServiceFactory.sharedOkHttpClient().newBuilder()
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        // The authenticator is null above, so this let block never runs and the client keeps the
        // shared client's authenticator.
        apiServiceConfiguration.httpServiceAuthenticator?.let { builder.authenticator(it) }
        for (interceptor in apiServiceConfiguration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Request logging is only attached outside of release builds
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            // Logging comes after the client-details interceptor, so logged requests include
            // whatever that interceptor adds.
            builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }
        builder.followRedirects(apiServiceConfiguration.followHttpRedirects)
        // enableCaching is true, so the factory's httpCache is always attached to this client.
        if (apiServiceConfiguration.enableCaching) {
            builder.cache(httpServiceFactory.httpCache)
        }
        val client = builder.build()
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(apiServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            .client(client)
            .build()
            .create(VersionHttpService::class.java)
    }
}
