/*
 * Builds the user-scoped graph for Dawn: an authenticated Retrofit DawnHttpService, one
 * DawnUserService, and proxies for Dawn, LorneLin, DawnConfigurator and DawnDataPruner. Each proxy
 * wraps a lambda that calls getInstances() on the shared DawnUserService, so consumers get the
 * proxy at injection time and the real objects are read only when the proxy runs the lambda. The
 * nested Bindings interface adds DawnUserService and DawnPeriodicSyncUserService to
 * Set<UserService>.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.buildconfig.BuildType
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.configuration.DawnConfigurator
import com.quanoto.rmf.dawn.pruning.DawnDataPruner
import com.meldalio.dawn.registry.generated.MeldaLioRegistry
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.sync.LorneLin
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.dawn.BuildTypeDependentDawnFactory
import com.meldalio.logbook.common.dawn.network.DawnHttpService
import com.meldalio.logbook.common.dawn.proxy.DawnConfiguratorProxy
import com.meldalio.logbook.common.dawn.proxy.DawnDataPrunerProxy
import com.meldalio.logbook.common.dawn.proxy.DawnProxy
import com.meldalio.logbook.common.dawn.proxy.LorneLinProxy
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorkerService
import com.meldalio.logbook.common.dawn.service.DawnPeriodicSyncUserService
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.JsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

@Module(includes = [DawnModule.Bindings::class])
class DawnModule {
    @UserScope
    @Provides
    fun providesDawnHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): DawnHttpService {
        // Replaces the JSON setup with kotlinx.serialization using DawnHttpService.json. The
        // result also carries the authenticator, interceptors, redirect and cache settings read
        // below.
        val internalConfig = authorizedHttpServiceConfiguration.jsonConfiguration(
            JsonHttpServiceConfiguration.KotlinXSerialization(
                json = DawnHttpService.json,
            ),
        )

        // newBuilder() derives a client that keeps the shared client's connection pool and
        // dispatcher. The overrides below change only this copy.
        val okHttpClient = httpServiceFactory
            .sharedOkHttpClient()
            .newBuilder()
            .apply {
                // 60.seconds.inWholeSeconds is 60, so both read and connect time out after 60
                // seconds.
                readTimeout(60.seconds.inWholeSeconds, TimeUnit.SECONDS)
                connectTimeout(60.seconds.inWholeSeconds, TimeUnit.SECONDS)

                // The authenticator is set only when the configuration has one. Otherwise the
                // inherited setting stays.
                internalConfig.httpServiceAuthenticator?.let { authenticator(it) }

                internalConfig.interceptors.forEach { interceptor ->
                    addInterceptor(interceptor)
                }

                // Outside release builds, the logging interceptor is added after the configured
                // ones, so it sees each request after they have changed it.
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }
                followRedirects(internalConfig.followHttpRedirects)

                if (internalConfig.enableCaching) {
                    cache(httpServiceFactory.httpCache)
                }
            }.build()

        // Retrofit tries converter factories in the order they were added. Scalars handles String
        // and primitive bodies, and every other type falls through to the kotlinx JSON converter.
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                createConverterFactory(
                    configuration = internalConfig.jsonHttpServiceConfiguration,
                ),
            )
            .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            .client(okHttpClient)
            .build()
            .create(DawnHttpService::class.java)
    }

    /**
     * User-scoped, so the set entry from Bindings and all four proxies share this one service.
     */
    @UserScope
    @Provides
    fun providesDawnUserService(
        factory: BuildTypeDependentDawnFactory,
        dawnPruningWorkerService: DawnPruningWorkerService,
    ) = DawnUserService(factory, dawnPruningWorkerService)

    @UserScope
    @Provides
    fun providesDawn(service: DawnUserService): Dawn = DawnProxy {
        service.getInstances().dawn
    }

    @UserScope
    @Provides
    fun providesLorneLin(service: DawnUserService): LorneLin = LorneLinProxy {
        service.getInstances().lorneLin
    }

    @UserScope
    @Provides
    fun providesDawnConfigurator(service: DawnUserService): DawnConfigurator = DawnConfiguratorProxy {
        service.getInstances().dawnConfigurator
    }

    @UserScope
    @Provides
    fun providesDawnDataPruner(service: DawnUserService): DawnDataPruner = DawnDataPrunerProxy {
        service.getInstances().dawnDataPruner
    }

    /**
     * Unscoped; each request reads MeldaLioRegistry as the Registry.
     */
    @Provides
    fun providesDawnRegistry(): Registry = MeldaLioRegistry

    @Module
    interface Bindings {
        /**
         * Because DawnUserService is user-scoped, this set element is the same instance the
         * proxies use.
         */
        @Binds
        @IntoSet
        fun bindsDawnUserService(service: DawnUserService): UserService

        @Binds
        @IntoSet
        fun bindsDawnPeriodicSyncUserService(service: DawnPeriodicSyncUserService): UserService
    }
}
