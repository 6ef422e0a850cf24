package com.meldalio.logbook.product.di.common

import com.google.firebase.messaging.f0_2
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
import httpmonitoring.installMonitoringInterceptor
import iz.e0_2
import t30.c_2
import java.util.concurrent.TimeUnit

@Module
interface SensorMeasurementModule {
    /**
     * The sync service is exposed only through the generic
     * SyncService<SensorMeasurementSyncSubject> type, so injection sites must ask for that
     * parameterised type.
     */
    @Binds
    fun bindsSensorMeasurementSyncService(
        service: SensorMeasurementSyncService
    ): SyncService<SensorMeasurementSyncSubject>

    @Binds
    fun bindSensorMeasurementSyncStore(
        store: DefaultSensorMeasurementSyncStore
    ): SensorMeasurementSyncStore

    @Binds
    @IntoSet
    fun bindsSensorMeasurementCleanupUserService(
        service: SensorMeasurementCleanupUserService
    ): UserService

    companion object {
        /**
         * There is one HTTP service per user scope. Its JSON configuration is built on the Jackson
         * default config, so the converter added below uses that configuration rather than the
         * plain one.
         */
        @UserScope
        @Provides
        fun providesSensorsMeasurementsHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
            defaultJacksonJsonHttpServiceConfiguration: DefaultJacksonJsonHttpServiceConfiguration
        ): SensorsMeasurementsHttpService = authorizedHttpServiceConfiguration.jsonConfiguration(
            baseConfig = defaultJacksonJsonHttpServiceConfiguration.create()
        ).run {
            val builder =
                httpServiceFactory.sharedOkHttpClient()
                    .a()
                    .apply {
                        val unit = TimeUnit.SECONDS
                        d()
                        c()
                        httpServiceAuthenticator?.let { authenticator ->
                            b(authenticator)
                        }

                        // The configuration's interceptors are added in list order, before the
                        // debug monitoring interceptor.
                        interceptors.forEach {
                            a(it)
                        }

                        // Debugging
                        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                            // The monitoring interceptor is installed only when the build type is
                            // not RELEASE.
                            installMonitoringInterceptor(httpServiceFactory, this)
                        }

                        // Redirect handling follows the configuration. The shared cache is
                        // attached only when enableCaching is set.
                        i = followHttpRedirects
                        if (enableCaching) l = httpServiceFactory.httpCache
                    }

            val okHttpClient = e0_2(builder)

            f0_2(16)
                .apply {
                    e(httpServiceFactory.baseUrlPlaceholder)
                    b(c_2(2))
                    // jsonHttpServiceConfiguration here is the one derived from the Jackson base
                    // config above.
                    b(createConverterFactory(jsonHttpServiceConfiguration))
                    a(NoConnectivityCallAdapterFactory())
                    b = okHttpClient
                }.f()
                .a(SensorsMeasurementsHttpService::class.java)
        }
    }
}
