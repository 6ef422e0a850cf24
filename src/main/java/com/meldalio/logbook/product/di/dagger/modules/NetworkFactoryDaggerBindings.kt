/*
 * Registers the network layer's interface bindings and builds two singletons: the client details
 * describing this app and device, and a Retrofit service for the backend list. The backend list
 * service gets its own OkHttp client derived from the factory's shared client, with the options in
 * HttpServiceConfiguration applied one by one. PeriodicBackendUpdateUserService is contributed to
 * the multibound set of UserService, so code injecting Set<UserService> receives it along with any
 * other contributions.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import android.os.Build

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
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
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.PeriodicBackendUpdateUserService
import com.meldalio.logbook.common.network.factory.SharedPreferencesBackendStore
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore
import com.meldalio.logbook.common.network.factory.interceptor.SharedPreferencesMonitoringHttpLoggingLevelStore
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.network.factory.model.ClientInfo

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface NetworkFactoryDaggerBindings {
    @Binds
    fun bindsBackendNameFormatter(formatter: AndroidBackendNameFormatter): BackendNameFormatter

    @Binds
    fun bindsBackendStore(backendStore: SharedPreferencesBackendStore): BackendStore

    @Binds
    fun bindsMonitoringHttpLoggingLevelStore(
        monitoringHttpLoggingLevelStore: SharedPreferencesMonitoringHttpLoggingLevelStore
    ): MonitoringHttpLoggingLevelStore

    /**
     * IntoSet makes this one element of Set<UserService> rather than a direct UserService binding.
     */
    @Binds
    @IntoSet
    fun bindsPeriodicBackendUpdateUserService(
        periodicBackendUpdateUserService: PeriodicBackendUpdateUserService
    ): UserService

    @Binds
    fun bindsMeldaLioAuthorizationHeaderValueGenerator(
        meldaLioAuthorizationHeaderValueGenerator: DefaultMeldaLioAuthorizationHeaderValueGenerator
    ): MeldaLioAuthorizationHeaderValueGenerator

    @Module
    companion object {

        /**
         * Package name and raw version name come from the installed package info, looked up twice
         * with no flags; the app version is the build config version at three-part granularity,
         * and device, model and OS release come from android.os.Build. As a singleton these values
         * are read once per component.
         */
        @Provides
        @Singleton
        fun providesClientInfo(
            context: Context,
            appBuildConfig: AppBuildConfig,
        ): ClientInfo = ClientInfo(
            appPackageName = context.packageManager
                .getPackageInfo(context.packageName, 0)
                .packageName,
            appVersionRaw = context.packageManager
                .getPackageInfo(context.packageName, 0)
                .versionName,
            appVersion = appBuildConfig.version.with3granularity,
            deviceName = Build.DEVICE,
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
        )

        @Provides
        @Singleton
        fun providesBackendListHttpService(
            clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
            httpServiceFactory: HttpServiceFactory,
            defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration,
        ): BackendListHttpService {
            // No authenticator, only the client details interceptor, redirects followed and no
            // cache; these fields are read back below while building the client.
            val configuration = HttpServiceConfiguration(
                httpServiceAuthenticator = null,
                interceptors = setOf(clientDetailsHeaderInterceptor),
                followHttpRedirects = true,
                enableCaching = false,
                jsonHttpServiceConfiguration = defaultKotlinXJsonHttpServiceConfiguration.create(),
            )
            // newBuilder starts from the shared client, so this client keeps its connection pool,
            // dispatcher and interceptors, and the changes below affect only this service's
            // client.
            val client = httpServiceFactory.sharedOkHttpClient().newBuilder().apply {
                readTimeout(60L, TimeUnit.SECONDS)
                connectTimeout(60L, TimeUnit.SECONDS)
                // The authenticator is null in the configuration, so none is set here and whatever
                // the shared client had remains.
                configuration.httpServiceAuthenticator?.let { authenticator(it) }
                // Application interceptors run in the order added, so the client details
                // interceptor runs after any inherited from the shared client.
                for (interceptor: Interceptor in configuration.interceptors) {
                    addInterceptor(interceptor)
                }
                // HTTP monitoring is only logged outside of release builds
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    // Added after the client details interceptor, so the logging sees the request
                    // as that interceptor left it.
                    addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }
                followRedirects(configuration.followHttpRedirects)
                // Caching is off, so the factory's HTTP cache is not attached; a cache already set
                // on the shared client would still be kept by newBuilder.
                if (configuration.enableCaching) {
                    cache(httpServiceFactory.httpCache)
                }
            }.build()
            // Retrofit uses the first converter that accepts a type, so String and primitive
            // bodies go to the scalars converter and the rest to the JSON converter; the
            // no-connectivity call adapter is consulted before Retrofit's built-in adapters.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()
                .create(BackendListHttpService::class.java)
        }
    }
}
