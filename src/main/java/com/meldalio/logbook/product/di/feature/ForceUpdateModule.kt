/*
 * Builds VersionHttpService by assembling its own OkHttp client and Retrofit instance instead of
 * calling HttpServiceFactory.create. It still takes the shared parts from the factory: the base
 * client, timeouts, cache, base URL placeholder and non-release logging. The configuration holds
 * only the client details header interceptor and no authenticator. The configuration feeds the
 * OkHttp builder, the built client goes into Retrofit, and Retrofit creates the service.
 */
package com.meldalio.logbook.product.di.feature

import retrofit2.converter.scalars.ScalarsConverterFactory
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.BackendAddressSetting
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.forceupdate.VersionHttpService
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

class ForceUpdateModule {

    fun providesVersionHttpService(
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        httpServiceFactory: HttpServiceFactory,
        defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration
    ): VersionHttpService {
        val configuration = HttpServiceConfiguration(
            null,
            setOf(clientDetailsHeaderInterceptor),
            true,
            true,
            defaultKotlinXJsonHttpServiceConfiguration.create(),
        )
        // newBuilder keeps the shared client's connection pool, dispatcher and any setting not
        // overridden below, such as the connect timeout.
        val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        builder.readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, unit)
        builder.writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, unit)
        configuration.httpServiceAuthenticator?.let { builder.authenticator(it) }
        // Interceptors run in the order they are added: the client details header first, then the
        // backend address interceptor, then the logger, so the logger sees the request after both
        // have acted.
        for (interceptor in configuration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        builder.addInterceptor(BackendAddressSetting.interceptor)
        // Only non-release builds add the monitoring HTTP logging interceptor; release builds skip this step.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }
        builder.followRedirects(configuration.followHttpRedirects)
        if (configuration.enableCaching) {
            builder.cache(httpServiceFactory.httpCache)
        }
        val client = builder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        // Retrofit uses the first converter that accepts a type, so scalar types such as String
        // are read as plain text before the JSON converter is tried.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
        retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        retrofitBuilder.client(client)
        return retrofitBuilder.build().create(VersionHttpService::class.java)
    }
}
