/*
 * Dagger module that binds the prediction connector interface to its default implementation and
 * builds the Retrofit service behind it, both as singletons. The service takes its settings from
 * an authorized configuration that wraps the default KotlinX JSON setup. Those settings drive a
 * dedicated OkHttp client, and a Retrofit instance then combines that client with converters and a
 * call adapter from the shared network factories.
 */
package com.meldalio.logbook.integration.cgm.di

import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.logbook.common.cgm.connector.prediction.DefaultPredictionConnector
import com.meldalio.logbook.common.cgm.connector.prediction.PredictionHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class PredictionConnectorModule {

    @Singleton
    @Provides
    @JvmName("providesPredictionConnector\$logbook_android_integration_cgm")
    internal fun providesPredictionConnector(defaultPredictionConnector: DefaultPredictionConnector): PredictionConnector {
        // Returns the injected instance unchanged, so anything asking for PredictionConnector
        // receives the singleton DefaultPredictionConnector.
        return defaultPredictionConnector
    }

    @Singleton
    @Provides
    @JvmName("providesPredictionHttpService\$logbook_android_integration_cgm")
    internal fun providesPredictionHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
        defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration
    ): PredictionHttpService {
        // This configuration supplies the authenticator, interceptors, redirect policy, caching
        // switch and JSON settings used by the client and converters below.
        val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration.jsonConfiguration(
            defaultKotlinXJsonHttpServiceConfiguration.create()
        )
        val client = OkHttpClient.Builder().apply {
            readTimeout(60L, TimeUnit.SECONDS)
            connectTimeout(60L, TimeUnit.SECONDS)
            // An authenticator is attached only when the configuration provides one; otherwise
            // none is set on the client.
            configuration.httpServiceAuthenticator?.let { authenticator(it) }
            // Interceptors are added in list order, and the logging interceptor below is appended
            // after them, so it sees each request after the configured interceptors have modified
            // it.
            configuration.interceptors.forEach { addInterceptor(it) }
            // Request logging only outside of release builds
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                addInterceptor(MonitoringHttpLoggingInterceptor())
            }
            followRedirects(configuration.followHttpRedirects)
            // The shared HTTP cache is attached only when the configuration enables caching;
            // otherwise responses are not cached by this client.
            if (configuration.enableCaching) {
                cache(httpServiceFactory.httpCache)
            }
        }.build()
        // Retrofit uses the first converter factory that accepts a type, so the scalars converter,
        // registered first, handles strings and primitives while all other types fall through to
        // the JSON converter.
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
            .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            .client(client)
            .build()
            .create(PredictionHttpService::class.java)
    }
}
