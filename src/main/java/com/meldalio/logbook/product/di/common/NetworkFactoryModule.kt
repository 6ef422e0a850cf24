/*
 * Registers the app-wide networking pieces in the singleton Hilt graph. Interface bindings map
 * backend naming, backend storage, authorization header generation and monitoring log-level
 * storage to their concrete classes, and add the periodic backend updater to the set of user
 * services. The companion object builds one ClientInfo from package metadata, the build config and
 * device fields. It also assembles the backend list service from the client details interceptor
 * and the default JSON setup through HttpServiceFactory.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import android.os.Build
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.network.factory.AndroidBackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendListHttpService
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.DefaultMeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.network.factory.PeriodicBackendUpdateUserService
import com.meldalio.logbook.common.network.factory.SharedPreferencesBackendStore
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore
import com.meldalio.logbook.common.network.factory.interceptor.SharedPreferencesMonitoringHttpLoggingLevelStore
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface NetworkFactoryModule {

    /**
     * Singleton on a Binds method scopes the binding itself, so every consumer shares one
     * formatter even if AndroidBackendNameFormatter has no scope of its own.
     */
    @Singleton
    @Binds
    fun bindsBackendNameFormatter(formatter: AndroidBackendNameFormatter): BackendNameFormatter

    /**
     * IntoSet adds this service to the multibound Set<UserService> instead of binding UserService
     * directly, so other modules can add their own entries to the same set.
     */
    @IntoSet
    @Singleton
    @Binds
    fun bindsPeriodicBackendUpdateUserService(service: PeriodicBackendUpdateUserService): UserService

    @Binds
    @Singleton
    fun bindsBackendStore(store: SharedPreferencesBackendStore): BackendStore

    @Binds
    @Singleton
    fun bindsMeldaLioAuthorizationHeaderValueGenerator(
        generator: DefaultMeldaLioAuthorizationHeaderValueGenerator,
    ): MeldaLioAuthorizationHeaderValueGenerator

    @Binds
    @Singleton
    fun bindsMonitoringHttpLoggingLevelStore(
        store: SharedPreferencesMonitoringHttpLoggingLevelStore,
    ): MonitoringHttpLoggingLevelStore

    companion object {
        /**
         * checkNotNull throws IllegalStateException when the package manager reports a null
         * versionName, which fails creation of anything that depends on ClientInfo; getPackageInfo
         * is called twice with flags 0.
         */
        @Provides
        @Singleton
        fun providesClientInfo(
            @ApplicationContext
            context: Context,
            appBuildConfig: AppBuildConfig,
        ): ClientInfo = ClientInfo(
            appPackageName = context.packageManager.getPackageInfo(context.packageName, 0).packageName,
            fullVersionName = checkNotNull(
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            ),
            appVersionThreeGranularity = appBuildConfig.version.with3granularity,
            deviceIdentifier = Build.DEVICE,
            deviceManufacturer = Build.MANUFACTURER,
            deviceModelIdentifier = Build.MODEL,
            systemVersionRelease = Build.VERSION.RELEASE,
        )

        /**
         * Unscoped, so each injection point gets a service newly built by the factory rather than
         * a shared instance.
         */
        @Provides
        fun providesBackendListHttpService(
            clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
            httpServiceFactory: HttpServiceFactory,
            defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration,
        ): BackendListHttpService {
            // There is no authenticator and only the client details interceptor, redirects are
            // followed, HTTP caching is off, and the JSON setup comes from a fresh create() call
            // on the default configuration.
            val configuration = HttpServiceConfiguration(
                httpServiceAuthenticator = null,
                interceptors = setOf(clientDetailsHeaderInterceptor),
                followHttpRedirects = true,
                enableCaching = false,
                jsonHttpServiceConfiguration = defaultKotlinXJsonHttpServiceConfiguration.create(),
            )
            // The explicit type argument selects which service interface the factory builds from
            // this configuration.
            return httpServiceFactory.create<BackendListHttpService>(configuration)
        }
    }
}
