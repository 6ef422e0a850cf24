/*
 * Wires the Dawn client into the graph. Code injecting Dawn gets a singleton DawnProxy backed by a
 * singleton DawnHolder, whose DefaultDawnFactory receives the Retrofit DawnHttpService built here.
 * That service uses its own OkHttp client, built from the authorized JSON configuration with
 * longer timeouts. The module also adds DawnPeriodicSyncAppService to the multibound app services.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import com.meldalio.buildconfig.BuildType
import com.quanoto.rmf.dawn.Dawn
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.dawn.CreateLogbookComponentPathUseCase
import com.meldalio.logbook.common.dawn.DawnEventLogCache
import com.meldalio.logbook.common.dawn.DawnHolder
import com.meldalio.logbook.common.dawn.DawnProxy
import com.meldalio.logbook.common.dawn.DefaultDawnFactory
import com.meldalio.logbook.common.dawn.network.DawnHttpService
import com.meldalio.logbook.common.dawn.sync.DawnPeriodicSyncAppService
import com.meldalio.logbook.common.dawn.track.TrackingDawnEventSubscriber
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
import com.meldalio.logbook.common.network.factory.json.JsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class DawnModule {

    @Provides
    @Singleton
    fun providesDawn(
        dawnHolder: DawnHolder,
    ): Dawn = DawnProxy(dawnHolder = dawnHolder)

    @Provides
    @Singleton
    fun providesDawnHolder(
        buildType: BuildType,
        context: Context,
        createLogbookComponentPath: CreateLogbookComponentPathUseCase,
        dawnHttpService: DawnHttpService,
        dawnEventLogCache: DawnEventLogCache,
        trackingDawnEventSubscriber: TrackingDawnEventSubscriber,
    ): DawnHolder = DawnHolder(
        dawnFactory = DefaultDawnFactory(
            buildType = buildType,
            context = context,
            createLogbookComponentPath = createLogbookComponentPath,
            httpService = dawnHttpService,
            dawnEventLogCache = dawnEventLogCache,
            trackingDawnEventSubscriber = trackingDawnEventSubscriber,
        ),
    )

    /**
     * Builds the client by hand and takes only the build config, HTTP cache and base URL
     * placeholder from httpServiceFactory.
     */
    @Provides
    @Singleton
    fun providesDawnHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): DawnHttpService {
        // The authorized configuration is switched to kotlinx.serialization with
        // DawnHttpService.json, so the JSON converter uses the service's own Json settings.
        val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration.jsonConfiguration(
            configuration = JsonHttpServiceConfiguration.KotlinXSerialization(
                json = DawnHttpService.json
            )
        )
        val client = OkHttpClient.Builder().apply {
            // Read and connect timeouts are 60 seconds each, while the write and call timeouts
            // keep OkHttp's defaults.
            readTimeout(60L, TimeUnit.SECONDS)
            connectTimeout(60L, TimeUnit.SECONDS)
            // An authenticator is set only when the configuration provides one. Interceptors are
            // added in the configuration's order and ahead of the logging interceptor, so logging
            // sees requests after those interceptors have changed them.
            configuration.httpServiceAuthenticator?.let { authenticator(it) }
            configuration.interceptors.forEach { addInterceptor(it) }
            // HTTP logging is only enabled outside of release builds
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                addInterceptor(MonitoringHttpLoggingInterceptor())
            }
            // Redirect following and caching come from the configuration; without enableCaching
            // the client has no cache.
            followRedirects(configuration.followHttpRedirects)
            if (configuration.enableCaching) {
                cache(httpServiceFactory.httpCache)
            }
        }.build()
        // Retrofit asks converters in the order they were added, so String and primitive bodies go
        // through the scalars converter and only other types reach the JSON converter.
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(createConverterFactory(configuration.jsonHttpServiceConfiguration))
            .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            .client(client)
            .build()
            .create(DawnHttpService::class.java)
    }

    /**
     * Contributes the periodic sync service to the Set<AppService> multibinding alongside entries
     * from other modules.
     */
    @Provides
    @IntoSet
    fun providesDawnPeriodicSyncAppService(service: DawnPeriodicSyncAppService): AppService =
        service
}
