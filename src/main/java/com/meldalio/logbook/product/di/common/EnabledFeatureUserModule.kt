/*
 * Wires user-level enabled-feature syncing into the Dagger graph. DefaultEnabledFeatureSync serves
 * as EnabledFeatureSync. EnabledFeatureSyncBridge and DeviceSpecificTimedFeatureSync each join the
 * Set<UserService> multibinding through @IntoSet, so whoever injects that set receives both
 * alongside other contributions. The companion adds a user-scoped DawnDataSourceSelection over the
 * EnabledFeatureProvider. It also adds the Retrofit UserFeaturesHttpService built from the user
 * HTTP configuration.
 */
package com.meldalio.logbook.product.di.common

import retrofit2.converter.scalars.ScalarsConverterFactory
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureSync
import com.meldalio.logbook.common.enabledfeature.android.DeviceSpecificTimedFeatureSync
import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSyncBridge
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import retrofit2.Retrofit

@Module
interface EnabledFeatureUserModule {

    @Binds
    fun bindsEnabledFeatureSync(
        sync: DefaultEnabledFeatureSync
    ): EnabledFeatureSync

    @Binds
    @IntoSet
    fun bindsEnabledFeatureSyncBridge(impl: EnabledFeatureSyncBridge): UserService

    @Binds
    @IntoSet
    fun providesDeviceSpecificTimedForegroundFeatureSyncUserService(
        impl: DeviceSpecificTimedFeatureSync
    ): UserService

    companion object {

        @Provides
        @UserScope
        fun providesDawnDataSourceSelection(
            enabledFeatureProvider: EnabledFeatureProvider
        ) = DawnDataSourceSelection(enabledFeatureProvider)

        /**
         * This follows the same client assembly as the other service providers here, using the
         * user-level configuration, with one instance per user scope.
         */
        @Provides
        @UserScope
        fun provideFeaturesHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): UserFeaturesHttpService {
            val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient
                .invoke()
                .newBuilder()
                .apply {
                    val unit = TimeUnit.SECONDS
                    readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    // The copied authenticator is replaced only when the user configuration
                    // supplies one.
                    if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                        authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
                    }

                    authorizedHttpServiceConfiguration.interceptors.forEach { addInterceptor(it) }

                    // A non-RELEASE build adds the monitoring logger after the configured
                    // interceptors.
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        this.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                    }

                    followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
                    // Only when enableCaching is true do responses go through the factory's shared
                    // cache.
                    if (authorizedHttpServiceConfiguration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
            val okHttpClient = okHttpClientBuilder.build()
            // Converter order matters: the scalars factory claims String and primitive types
            // first, and the JSON factory handles the rest.
            return Retrofit.Builder().apply {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttpClient)
            }
                .build()
                .create(UserFeaturesHttpService::class.java) as UserFeaturesHttpService
        }
    }

    /**
     * Annotation whose single value is the KClass of some Device subtype.
     */
    annotation class DeviceTimedForegroundFeatureSyncMapKey(val value: KClass<out Device>)
}
