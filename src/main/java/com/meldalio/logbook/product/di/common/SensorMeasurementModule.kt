/*
 * Wires sensor measurement sync into Dagger by binding the sync service and store to their
 * interfaces and adding a cleanup service to the UserService set. It also builds the per-user
 * Retrofit service for the measurements API. Its HTTP client copies the shared OkHttp client, then
 * adds longer timeouts, authentication, interceptors and optional caching, all read from the
 * authorized JSON configuration. Retrofit combines that client with scalar and JSON converters and
 * a connectivity-aware call adapter.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sensormeasurement.cleanup.SensorMeasurementCleanupUserService
import com.meldalio.logbook.common.sensormeasurementsync.DefaultSensorMeasurementSyncStore
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncService
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sensormeasurementsync.SensorsMeasurementsHttpService
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

@Module
internal interface SensorMeasurementModule {
    @Binds
    fun bindsSensorMeasurementSyncService(
        service: SensorMeasurementSyncService
    ): SyncService<SensorMeasurementSyncSubject>

    @Binds
    fun bindSensorMeasurementSyncStore(
        store: DefaultSensorMeasurementSyncStore
    ): SensorMeasurementSyncStore

    /**
     * IntoSet adds this service to the Set<UserService> multibinding rather than making it the
     * only UserService binding, so other modules can contribute to the same set.
     */
    @Binds
    @IntoSet
    fun bindsSensorMeasurementCleanupUserService(
        service: SensorMeasurementCleanupUserService
    ): UserService

    companion object {
        /**
         * UserScope makes Dagger create this service once per user-scoped component and reuse it
         * within that component.
         */
        @UserScope
        @Provides
        fun providesSensorsMeasurementsHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
            defaultJacksonJsonHttpServiceConfiguration: DefaultJacksonJsonHttpServiceConfiguration
        ): SensorsMeasurementsHttpService = authorizedHttpServiceConfiguration.jsonConfiguration(
            configuration = defaultJacksonJsonHttpServiceConfiguration.create()
        ).run {
            // newBuilder starts from the shared client's settings, so connection and thread pools
            // stay shared while the changes below apply only to this client.
            val builder =
                httpServiceFactory.sharedOkHttpClient()
                    .newBuilder()
                    .apply {
                        val unit = TimeUnit.SECONDS
                        connectTimeout(60, unit)
                        readTimeout(60, unit)
                        // An authenticator is set only when the configuration has one; otherwise
                        // the copied client's authenticator stays in place.
                        httpServiceAuthenticator?.let { authenticator ->
                            authenticator(authenticator)
                        }

                        interceptors.forEach {
                            addInterceptor(it)
                        }

                        // Debugging
                        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                            addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                        }

                        followRedirects(followHttpRedirects)
                        if (enableCaching) cache(httpServiceFactory.httpCache)
                    }

            val okHttpClient = builder.build()

            Retrofit.Builder()
                .apply {
                    // Retrofit.Builder refuses to build without a base URL, so one is always set
                    // here.
                    baseUrl(httpServiceFactory.baseUrlPlaceholder)
                    // Scalars are registered before JSON because Retrofit uses the first converter
                    // that accepts a type, so plain String and primitive bodies skip the JSON
                    // converter.
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(jsonHttpServiceConfiguration.createConverterFactory())
                    addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                    client(okHttpClient)
                }.build()
                .create(SensorsMeasurementsHttpService::class.java)
        }
    }
}
