/*
 * Binds the sensor measurement sync service and store, and provides the Retrofit service for the
 * sensor measurements HTTP API. The client is built the same way as the RPC client: 60-second
 * timeouts, the configured authenticator and interceptors, logging in non-release builds, then
 * scalars before JSON conversion. The difference is the JSON setup: the authorized configuration's
 * JSON setting is replaced with a Jackson configuration before anything else is read. The provider
 * is @Singleton, so one client and one proxy exist per component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sensormeasurementsync.DefaultSensorMeasurementSyncStore
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncService
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sensormeasurementsync.SensorsMeasurementsHttpService
import com.meldalio.logbook.common.sync.SyncService
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal interface SensorMeasurementSyncDaggerBindings {

    /**
     * The type argument is part of the Dagger key, so only requests for
     * SyncService<SensorMeasurementSyncSubject> resolve to this implementation.
     */
    @Binds
    fun bindsSensorMeasurementSyncService(
        service: SensorMeasurementSyncService
    ): SyncService<SensorMeasurementSyncSubject>

    @Binds
    fun bindSensorMeasurementSyncStore(store: DefaultSensorMeasurementSyncStore): SensorMeasurementSyncStore

    companion object {
        @Provides
        @Singleton
        internal fun providesSensorsMeasurementsHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
            defaultJacksonJsonHttpServiceConfiguration: DefaultJacksonJsonHttpServiceConfiguration
        ): SensorsMeasurementsHttpService {
            // The run block's receiver is the value jsonConfiguration returns. Every unqualified
            // property inside is read from that result rather than from the injected
            // configuration, including jsonHttpServiceConfiguration at the converter step.
            return authorizedHttpServiceConfiguration
                .jsonConfiguration(
                    jsonConfiguration = defaultJacksonJsonHttpServiceConfiguration.create()
                ).run {
                    val sharedOkHttpClient = httpServiceFactory.sharedOkHttpClient()
                    // newBuilder() shares the shared client's connection pool and dispatcher and
                    // copies its interceptors, so the interceptors added below follow the
                    // inherited ones.
                    val builder = sharedOkHttpClient.newBuilder()
                        .apply {
                            readTimeout(60, TimeUnit.SECONDS)
                            connectTimeout(60, TimeUnit.SECONDS)

                            httpServiceAuthenticator?.let {
                                authenticator(it)
                            }

                            interceptors.forEach { addInterceptor(it) }

                            // Logging is added only outside release builds and last, so it sees
                            // requests after all other interceptors have changed them.
                            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                                addInterceptor(
                                    httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                                )
                            }
                            followRedirects(followHttpRedirects)
                            if (enableCaching) {
                                cache(httpServiceFactory.httpCache)
                            }
                        }
                    val client = builder.build()
                    val retrofit = Retrofit.Builder().run {
                        baseUrl(httpServiceFactory.baseUrlPlaceholder)
                        // Scalars is registered first, so String and primitive bodies bypass the
                        // Jackson converter.
                        addConverterFactory(ScalarsConverterFactory.create())
                        addConverterFactory(createConverterFactory(jsonHttpServiceConfiguration))
                        addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                        client(client)
                        build()
                    }
                    // return@run makes the created proxy the value of run, which the function then
                    // returns.
                    return@run retrofit.create(SensorsMeasurementsHttpService::class.java)
                }
        }
    }
}
