/*
 * Dagger wiring for the integral versioned storage. It adds three plugins (logout clear, agent id,
 * backup) to a multibound IntegralVersionedStoragePlugin set and adds the integration to the
 * app-wide AppService set. It binds the default agent id provider and persistence, and the
 * persistence is built over a private, name-qualified SharedPreferences file. It also provides
 * singleton storage and a backup observer, whose REST service runs on a copy of the shared OkHttp
 * client tuned by the authorized HTTP configuration.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph

import android.content.Context
import android.content.SharedPreferences

import com.meldalio.buildconfig.BuildType
import com.meldalio.integralversionedstorage.AndroidIntegralVersionedStorageFactory
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.backup.AgentIdProvider
import com.meldalio.integralversionedstorage.backup.IntegralVersionedStorageBackupObserver
import com.meldalio.integralversionedstorage.backup.rest.service.IntegralPersistenceBackupRestService
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.integralversionedstorage.IntegralVersionedStorageIntegration
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageAgentIdPlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageBackupPlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageLogoutClearPlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStoragePlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.AgentIdPersistence
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdPersistence
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdProvider
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create

@Module
internal abstract class IntegralVersionedStorageModule {

    /**
     * One of three contributions to the plugin set, so consumers inject
     * Set<IntegralVersionedStoragePlugin> rather than this concrete type.
     */
    @Binds
    @IntoSet
    internal abstract fun bindsClearPlugin(
        plugin: IntegralVersionedStorageLogoutClearPlugin
    ): IntegralVersionedStoragePlugin

    @Binds
    @IntoSet
    internal abstract fun bindsAgentIdPlugin(
        plugin: IntegralVersionedStorageAgentIdPlugin
    ): IntegralVersionedStoragePlugin

    /**
     * Any code asking for AgentIdProvider, including the backup observer provider below, receives
     * DefaultAgentIdProvider.
     */
    @Binds
    internal abstract fun bindsAgentIdProvider(
        plugin: DefaultAgentIdProvider
    ): AgentIdProvider

    /**
     * The concrete DefaultAgentIdPersistence is not constructor-injected here;
     * providesAgentIdPersistence below builds it with the named preferences.
     */
    @Binds
    internal abstract fun bindsAgentIdPersistence(
        plugin: DefaultAgentIdPersistence
    ): AgentIdPersistence

    @Binds
    @IntoSet
    internal abstract fun bindsBackupPlugin(
        plugin: IntegralVersionedStorageBackupPlugin
    ): IntegralVersionedStoragePlugin

    /**
     * Registers the integration in the AppService multibound set alongside services contributed by
     * other modules.
     */
    @Binds
    @IntoSet
    internal abstract fun bindsIntegralVersionedStorageIntegration(
        service: IntegralVersionedStorageIntegration
    ): AppService

    /**
     * Each JvmName pins an internal provider to the module-suffixed name that Kotlin gives
     * internal members on the JVM, so the name stays fixed.
     */
    companion object {

        /**
         * Hands out the default Random companion object, not a seeded instance, so every injection
         * shares one generator.
         */
        @Provides
        @JvmName("providesRandom\$logbook_android_common_integral_versioned_storage")
        internal fun providesRandom(): Random = Random

        /**
         * Unscoped, so each request calls getSharedPreferences again, and the platform returns its
         * cached instance for the same name. The Named qualifier keeps this file apart from other
         * SharedPreferences bindings.
         */
        @Provides
        @Named("IntegralVersionedStoragePrefs")
        @JvmName("providesSharedPreferences\$logbook_android_common_integral_versioned_storage")
        internal fun providesSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("IntegralVersionedStoragePrefs", Context.MODE_PRIVATE)
        }

        /**
         * Singleton scope gives every plugin and the observer one shared storage instance per
         * component.
         */
        @Provides
        @Singleton
        @JvmName("providesIntegralVersionedStorage\$logbook_android_common_integral_versioned_storage")
        internal fun providesIntegralVersionedStorage(context: Context): IntegralVersionedStorage {
            return AndroidIntegralVersionedStorageFactory.create(context)
        }

        /**
         * Unscoped, so each injection site gets a new DefaultAgentIdPersistence over the same
         * preferences file.
         */
        @Provides
        @JvmName("providesAgentIdPersistence\$logbook_android_common_integral_versioned_storage")
        internal fun providesAgentIdPersistence(
            @Named("IntegralVersionedStoragePrefs") sharedPreferences: SharedPreferences
        ): DefaultAgentIdPersistence = DefaultAgentIdPersistence(sharedPreferences)

        /**
         * Singleton, so the OkHttp client and Retrofit instance built below are created once per
         * component.
         */
        @Provides
        @Singleton
        @JvmName("providesIntegralVersionedStorageBackupObserver\$logbook_android_common_integral_versioned_storage")
        internal fun providesIntegralVersionedStorageBackupObserver(
            context: Context,
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
            agentIdProvider: AgentIdProvider
        ): IntegralVersionedStorageBackupObserver {
            // newBuilder copies the shared client's settings into a separate builder, so changes
            // here leave the shared client untouched.
            val okHttpClient = with(httpServiceFactory.sharedOkHttpClient().newBuilder()) {
                // 60.seconds.inWholeSeconds is 60, so both the read and connect timeouts become 60
                // seconds.
                readTimeout(60.seconds.inWholeSeconds, TimeUnit.SECONDS)
                connectTimeout(60.seconds.inWholeSeconds, TimeUnit.SECONDS)

                // The authenticator is replaced only when the configuration supplies one;
                // otherwise the copied one stays.
                authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { authenticator(it) }
                // These interceptors are appended after any the shared client already had, and
                // they run in that order.
                authorizedHttpServiceConfiguration.interceptors.forEach { addInterceptor(it) }

                // Every non-release build type adds the logging interceptor last, so it sees
                // requests after the configured interceptors.
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    addInterceptor(
                        httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                    )
                }

                followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

                if (authorizedHttpServiceConfiguration.enableCaching) {
                    cache(httpServiceFactory.httpCache)
                }
                build()
            }

            val retrofit = with(Retrofit.Builder()) {
                // Retrofit rejects a builder without a base URL, and relative paths in the service
                // resolve against this value.
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                // Retrofit uses the first converter that accepts a type, so String and primitive
                // bodies go through scalars before the JSON converter.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttpClient)
                build()
            }
            // The reified create<> extension builds the dynamic proxy for
            // IntegralPersistenceBackupRestService.
            return IntegralVersionedStorageBackupObserver(
                context = context,
                backupRestService = retrofit.create<IntegralPersistenceBackupRestService>(),
                agentIdProvider = agentIdProvider
            )
        }
    }
}
