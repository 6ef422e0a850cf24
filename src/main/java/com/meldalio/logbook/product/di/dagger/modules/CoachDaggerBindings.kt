/*
 * Binds the coach sync service and builds CoachHttpService with its own JSON setup. The
 * configuration used here is rebuilt from the injected one with KotlinX serialization over
 * CoachHttpService.json, so coach bodies are converted with that Json instance. Everything else
 * follows the shared pattern: a copy of the shared OkHttp client with 60-second timeouts, plus the
 * configuration's authenticator, interceptors, redirects and cache.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.coach.CoachSyncService
import com.meldalio.logbook.common.coach.CoachSyncSubject
import com.meldalio.logbook.common.coach.api.CoachHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.JsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sync.SyncService
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface CoachDaggerBindings {
    /**
     * Any injection of SyncService<CoachSyncSubject> resolves to CoachSyncService.
     */
    @Binds
    fun bindsCoachInformationSyncService(service: CoachSyncService): SyncService<CoachSyncSubject>

    companion object {
        @Provides
        @Singleton
        internal fun providesCoachHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): CoachHttpService {
            // All later steps read this derived configuration rather than
            // authorizedHttpServiceConfiguration, so the JSON converter below is built from
            // CoachHttpService.json.
            val configuration = authorizedHttpServiceConfiguration.jsonConfiguration(
                JsonHttpServiceConfiguration.KotlinXSerialization(CoachHttpService.json)
            )
            val okHttpClient = httpServiceFactory.sharedOkHttpClient()
            val builder = okHttpClient.newBuilder().apply {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)
            }
            configuration.httpServiceAuthenticator?.let {
                builder.authenticator(it)
            }
            configuration.interceptors.forEach {
                builder.addInterceptor(it)
            }
            // Non-release builds get the monitoring logger, placed after the configuration's
            // interceptors.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            builder.followRedirects(configuration.followHttpRedirects)
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val okHttp = builder.build()

            val retrofit = Retrofit.Builder().apply {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                // Because it is placed first, the scalars converter claims String and primitive
                // bodies before the KotlinX converter sees them.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttp)
            }.build()
            // Retrofit builds a proxy for the interface, and the @Singleton scope means the client
            // and the proxy are created once and then reused.
            return retrofit.create(CoachHttpService::class.java)
        }
    }
}
