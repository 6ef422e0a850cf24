/*
 * Registers the integral versioned storage integration. Three plugins go into the
 * IntegralVersionedStoragePlugin set, the integration joins the UserService set, and the agent ID
 * provider and persistence get their default implementations. For each user scope it opens one
 * storage and one backup observer. The observer talks to a REST service through its own Retrofit
 * and OkHttp client, which is assembled by hand from the authorized configuration rather than
 * through the factory's create. The module also supplies an unqualified Random and
 * SharedPreferences.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import android.content.SharedPreferences
import com.meldalio.buildconfig.BuildType
import com.meldalio.integralversionedstorage.AndroidIntegralVersionedStorageFactory
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.backup.AgentIdProvider
import com.meldalio.integralversionedstorage.backup.IntegralVersionedStorageBackupObserver
import com.meldalio.integralversionedstorage.backup.rest.service.IntegralPersistenceBackupRestService
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.integralversionedstorage.IntegralVersionedStorageIntegration
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageAgentIdPlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageBackupPlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageLogoutClearPlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStoragePlugin
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.AgentIdPersistence
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdPersistence
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdProvider
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlin.random.Random
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal interface IntegralVersionedStorageModule {

    /**
     * Each of the next three bindings adds one plugin to the same multibound set, so an injected
     * Set<IntegralVersionedStoragePlugin> contains all three.
     */
    @Binds
    @IntoSet
    fun bindsClearPlugin(integralVersionedStorageLogoutClearPlugin: IntegralVersionedStorageLogoutClearPlugin): IntegralVersionedStoragePlugin

    @Binds
    @IntoSet
    fun bindsBackupPlugin(integralVersionedStorageBackupPlugin: IntegralVersionedStorageBackupPlugin): IntegralVersionedStoragePlugin

    @Binds
    @IntoSet
    fun bindsAgentIdPlugin(integralVersionedStorageAgentIdPlugin: IntegralVersionedStorageAgentIdPlugin): IntegralVersionedStoragePlugin

    @Binds
    @IntoSet
    fun bindsIntegralVersionedStorageIntegration(
        service: IntegralVersionedStorageIntegration
    ): UserService

    @Binds
    fun bindsAgentIdProvider(
        defaultAgentIdProvider: DefaultAgentIdProvider
    ): AgentIdProvider

    @Binds
    fun bindsAgentIdPersistence(
        defaultAgentIdPersistence: DefaultAgentIdPersistence
    ): AgentIdPersistence

    companion object {

        /**
         * UserScope keeps one storage per user scope, and everything injected within that scope
         * shares it.
         */
        @UserScope
        @Provides
        fun providesIntegralVersionedStorage(
            context: Context
        ): IntegralVersionedStorage =
            AndroidIntegralVersionedStorageFactory.create(context)

        @Provides
        @UserScope
        fun providesIntegralVersionedStorageBackupObserver(
            context: Context,
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
            agentIdProvider: AgentIdProvider
        ): IntegralVersionedStorageBackupObserver {
            // Starts from the shared client, so the connection pool and dispatcher stay shared
            // while the settings below apply only to this client.
            val clientBuilder = httpServiceFactory.sharedOkHttpClient()
                .newBuilder()

            // The configured authenticator is set only when the configuration holds one.
            authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let {
                clientBuilder.authenticator(it)
            }

            // Configuration interceptors are added in list order, and OkHttp runs application
            // interceptors in that same order for each request.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }

            // In every build type except RELEASE, the monitoring logging interceptor is added
            // after the configuration's interceptors, so it sees requests as they have already
            // modified them.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                clientBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }

            clientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

            // The factory's HTTP cache is attached only when the configuration enables caching.
            // Otherwise the client keeps whatever cache the shared client carries.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }

            val httpClient = clientBuilder.build()

            val retrofit = Retrofit.Builder()
                .apply {
                    // Retrofit refuses to build without a base URL, so the factory's placeholder
                    // is set here.
                    baseUrl(httpServiceFactory.baseUrlPlaceholder)
                    // Retrofit asks converter factories in the order they were added. Scalar
                    // bodies such as String and primitives are therefore handled by the scalars
                    // converter before the JSON converter is consulted.
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(
                        authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory(),
                    )
                    addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                    // Set after the converters, so the client built above is the last one
                    // assigned.
                    client(httpClient)
                }.build()

            // Retrofit turns the service interface into a proxy whose calls run on the client
            // assembled above.
            val integralPersistenceBackupRestService =
                retrofit.create(IntegralPersistenceBackupRestService::class.java)

            return IntegralVersionedStorageBackupObserver(
                context,
                integralPersistenceBackupRestService,
                agentIdProvider,
            )
        }

        /**
         * Unqualified binding: every Random injected from this component receives this value.
         */
        @Provides
        fun providesRandom(): Random {
            return Random.Default
        }

        /**
         * Unqualified, so every SharedPreferences injected from this component opens the
         * IntegralVersionedStoragePrefs file, which MODE_PRIVATE limits to the app's own user ID.
         */
        @Provides
        fun providesSharedPreferences(
            context: Context
        ): SharedPreferences =
            context.getSharedPreferences("IntegralVersionedStoragePrefs", Context.MODE_PRIVATE)
    }
}
