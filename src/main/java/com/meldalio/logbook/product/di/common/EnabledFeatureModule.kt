/*
 * Wires the enabled-feature code: DefaultEnabledFeatureSync backs EnabledFeatureSync, and
 * DefaultEnabledFeatureStore backs both the store and provider interfaces.
 * DeviceSpecificTimedForegroundFeatureSync joins the Set<AppService>. UserFeaturesHttpService is
 * built by hand, layering timeouts, authentication, interceptors, debug logging, redirects and
 * caching onto the shared OkHttp client before Retrofit creates the service.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureStore
import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureSync
import com.meldalio.logbook.common.enabledfeature.android.DeviceSpecificTimedForegroundFeatureSync
import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

@Module
internal interface EnabledFeatureModule {

    @Binds
    fun bindsEnabledFeatureSync(
        enabledFeatureSync: DefaultEnabledFeatureSync,
    ): EnabledFeatureSync

    /**
     * Contributes to Set<AppService> instead of binding AppService directly, so it can sit
     * alongside other contributions to that set.
     */
    @Binds
    @IntoSet
    fun providesDeviceSpecificTimedForegroundFeatureSyncAppService(
        deviceSpecificForegroundTimedFeatureSync: DeviceSpecificTimedForegroundFeatureSync,
    ): AppService

    /**
     * This binding and the next both resolve to DefaultEnabledFeatureStore, so code injecting
     * either interface gets that class.
     */
    @Binds
    fun providesEnabledFeatureStore(
        enabledFeatureStore: DefaultEnabledFeatureStore
    ): EnabledFeatureStore

    @Binds
    fun providesEnabledFeatureProvider(
        enabledFeatureStore: DefaultEnabledFeatureStore
    ): EnabledFeatureProvider

    companion object {
        /**
         * Unscoped, so Dagger runs this every time UserFeaturesHttpService is requested, building
         * a new client and Retrofit instance each time.
         */
        @Provides
        fun provideFeaturesHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): UserFeaturesHttpService {
            // Creates the client builder for the given configuration and factory
            val httpClientBuilder: OkHttpClient.Builder = httpServiceFactory.sharedOkHttpClient().newBuilder()
            // newBuilder keeps the shared client's connection pool and dispatcher, while these
            // 60-second timeouts apply to this service only.
            httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
            if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                httpClientBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
            }
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                httpClientBuilder.addInterceptor(interceptor)
            }
            // Added after the configuration's interceptors, so the logging interceptor sees
            // requests as they left them; release builds skip it.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                httpClientBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            // This is assigned after the debug logging is added, so the configuration's redirect
            // setting is the one the client is built with.
            httpClientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            // When caching is off, the cache inherited from the shared client is left as it was.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                httpClientBuilder.cache(httpServiceFactory.httpCache)
            }
            val client = httpClientBuilder.build()
            // Service builder that is configured by the factory and uses the client above
            val retrofitBuilder = Retrofit.Builder()
            // Retrofit.Builder.build fails without a base URL, so one is always set, and relative
            // paths in the service resolve against it.
            retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            // Converters are tried in the order added, so String and primitive bodies go to the
            // scalars converter before JSON is tried.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
            retrofitBuilder.addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            retrofitBuilder.client(client)
            val retrofit = retrofitBuilder.build()
            return retrofit.create(UserFeaturesHttpService::class.java)
        }
    }

    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DeviceTimedForegroundFeatureSyncMapKey(
        val value: KClass<out Device>
    )
}
