/*
 * Wires the per-user Dawn stack for Dagger. It binds the Android factory and the default conflict
 * repository to their interfaces, adds DawnUserService to the Set<UserService> multibinding, and
 * builds the Retrofit DawnHttpService. LorneLin, Dawn, the pruner and the configurator are each
 * handed out as a user-scoped proxy that holds a lambda reading DawnUserService.getInstances().
 * Consumers therefore keep one stable object while the real instance is looked up through the
 * service. The conflict auto-resolver is built from the data point type list provided here.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.dawn.AndroidDawnFactory
import com.meldalio.logbook.common.dawn.DawnFactory
import com.meldalio.logbook.common.dawn.LogbookDataPointTypes
import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictRepository
import com.meldalio.logbook.common.dawn.conflict.DefaultLorneLinConflictRepository
import com.meldalio.logbook.common.dawn.network.DawnHttpService
import com.meldalio.logbook.common.dawn.proxy.DawnConfiguratorProxy
import com.meldalio.logbook.common.dawn.proxy.DawnDataPrunerProxy
import com.meldalio.logbook.common.dawn.proxy.DawnProxy
import com.meldalio.logbook.common.dawn.proxy.LorneLinProxy
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.JsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.dawn.registry.generated.MeldaLioRegistry
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.configuration.DawnConfigurator
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.pruning.DawnDataPruner
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.sync.LorneLin
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

@Module
interface DawnModule {

    @Binds
    @IntoSet
    fun bindsDawnUserService(service: DawnUserService): UserService

    @Binds
    fun bindDawnFactory(factory: AndroidDawnFactory): DawnFactory

    @Binds
    fun bindLorneLinConflictRepository(impl: DefaultLorneLinConflictRepository): LorneLinConflictRepository

    companion object {

        /**
         * This binding is unscoped, so the list is read from LogbookDataPointTypes.value on each
         * injection. It becomes the allowed data point types of the conflict auto-resolver below.
         */
        @Provides
        fun provideLogbookDataPointTypes(): List<KClass<out DataPointValue>> {
            return LogbookDataPointTypes.value
        }

        @Provides
        fun providesDawnRegistry(): Registry {
            return MeldaLioRegistry
        }

        @Provides
        @UserScope
        fun providesDawnHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): DawnHttpService {
            // Dawn calls use their own kotlinx.serialization Json from DawnHttpService. The user
            // configuration wraps it in a config that also carries the authenticator,
            // interceptors, and the redirect and caching flags read below.
            val baseConfiguration = JsonHttpServiceConfiguration.KotlinXSerialization(DawnHttpService.json)
            val configuration = authorizedHttpServiceConfiguration.jsonConfiguration(baseConfiguration)
            val baseUrl = httpServiceFactory.baseUrlPlaceholder
            // newBuilder() copies the shared client's settings and shares its connection pool and
            // dispatcher, so the changes below never alter the shared client.
            val okBuilder = httpServiceFactory.sharedOkHttpClient()
                .newBuilder()
                .apply {
                    readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    // An authenticator is set only when the configuration supplies one.
                    // Interceptors are added in list order, which is the order OkHttp runs them
                    // in.
                    configuration.httpServiceAuthenticator?.let { authenticator(it) }
                    configuration.interceptors.forEach { addInterceptor(it) }
                    // The monitoring logging interceptor is added after the configured
                    // interceptors, so it sees requests after they have been changed.
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        // additional client setup for non-release builds
                        this.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                    }

                    followRedirects(configuration.followHttpRedirects)
                    // When caching is disabled, the copied builder keeps whatever cache the shared
                    // client already had.
                    if (configuration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
                .build()
            val retrofitBuilder = Retrofit.Builder().apply {
                baseUrl(baseUrl)
                // Order matters here: Retrofit uses the first converter that accepts a type, so
                // String and primitive bodies go through the scalars converter before the JSON
                // converter sees them.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okBuilder)
            }
            val retrofit = retrofitBuilder.build()
            // Retrofit generates the DawnHttpService implementation from the interface's
            // annotations.
            return retrofit.create(DawnHttpService::class.java)
        }

        /**
         * getInstances() is not called here; the proxy only receives a lambda, so providing
         * LorneLin does not itself fetch the instances.
         */
        @Provides
        @UserScope
        fun providesLorneLin(service: DawnUserService): LorneLin = LorneLinProxy { service.getInstances().lorneLin }

        /**
         * As with LorneLin, the proxy is created once per scope, but getInstances() runs each time
         * the lambda is invoked.
         */
        @Provides
        @UserScope
        fun providesDawn(service: DawnUserService): Dawn = DawnProxy { service.getInstances().dawn }

        /**
         * This uses the same deferred-lookup pattern, reading dawnDataPruner from the current
         * instances.
         */
        @Provides
        @UserScope
        fun providesDawnDataPruner(service: DawnUserService): DawnDataPruner = DawnDataPrunerProxy { service.getInstances().dawnDataPruner }

        /**
         * This uses the same deferred-lookup pattern, reading dawnConfigurator from the current
         * instances.
         */
        @Provides
        @UserScope
        fun providesDawnConfigurator(service: DawnUserService): DawnConfigurator = DawnConfiguratorProxy { service.getInstances().dawnConfigurator }

        /**
         * Arguments are passed by position in constructor order (scope, types, feature provider,
         * repository), not in this method's parameter order. Keep them aligned if either signature
         * changes.
         */
        @Provides
        @UserScope
        fun providesDawnAfterSyncConflictAutoResolver(
            allowedDataPointValues: List<KClass<out DataPointValue>>,
            enabledFeatureProvider: EnabledFeatureProvider,
            userCoroutineScope: UserCoroutineScope,
            lorneLinConflictRepository: LorneLinConflictRepository,
        ) = DawnAfterSyncConflictAutoResolver(
            userCoroutineScope,
            allowedDataPointValues,
            enabledFeatureProvider,
            lorneLinConflictRepository,
        )
    }
}
