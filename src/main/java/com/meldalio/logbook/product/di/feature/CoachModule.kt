/*
 * Wires the coach feature's sync and network bindings for Dagger. CoachSyncService answers
 * requests for the CoachSyncService<CoachSyncSubject> sync service, and CoachHttpService is built
 * as a Retrofit client. That client starts from a copy of the shared OkHttp client made through
 * newBuilder. Its timeouts, authenticator, interceptors, redirect and cache settings therefore
 * stay local to coach calls. Retrofit then tries the scalars converter first and a converter built
 * on the coach Json instance second.
 */
package com.meldalio.logbook.product.di.feature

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
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

@Module
internal interface CoachModule {

    /**
     * Any injection of SyncService<CoachSyncSubject> receives the injected CoachSyncService.
     */
    @Binds
    fun bindsCoachInformationSyncService(coachSyncService: CoachSyncService): SyncService<CoachSyncSubject>

    companion object {

        // The JvmName annotation sets the JVM method name of this internal function explicitly.
        @Provides
        @JvmName("providesCoachHttpService\$logbook_android_product_logbook_release")
        internal fun providesCoachHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): CoachHttpService {

            // Derives a configuration that decodes with CoachHttpService.json. Every setting below
            // reads from this derived value, not from the original authorized configuration.
            val jsonHttpServiceConfiguration = authorizedHttpServiceConfiguration
                .jsonConfiguration(
                    JsonHttpServiceConfiguration.KotlinXSerialization(
                        CoachHttpService.json
                    )
                )

            // Retrofit tries converters in the order they are added, so ScalarsConverterFactory gets
            // first pick ahead of the JSON converter.
            return httpServiceFactory.sharedOkHttpClient()
                .newBuilder()
                .apply {
                    // Both the connect and read timeouts are 60 seconds, and they apply to this
                    // copied client only.
                    connectTimeout(60, TimeUnit.SECONDS)
                    readTimeout(60, TimeUnit.SECONDS)

                    // The authenticator is set only when one is configured. Otherwise the copy
                    // keeps whatever authenticator the shared client had.
                    if (jsonHttpServiceConfiguration.httpServiceAuthenticator != null) {
                        authenticator(jsonHttpServiceConfiguration.httpServiceAuthenticator)
                    }

                    // Adds the interceptors in list order, after any that the copied client
                    // already carries.
                    jsonHttpServiceConfiguration.interceptors.forEach { interceptor ->
                        addInterceptor(interceptor)
                    }

                    // Non-release builds also append the monitoring logging interceptor last, so
                    // it sees each request after the configured interceptors have changed it.
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                    }

                    // Redirect following comes from the configuration and overrides the shared
                    // client's setting.
                    followRedirects(jsonHttpServiceConfiguration.followHttpRedirects)
                    // Attaches the shared HTTP cache only when caching is enabled. When it is off,
                    // no cache is set here.
                    if (jsonHttpServiceConfiguration.enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
                .build()
                .let { callFactory ->
                    Retrofit
                        .Builder()
                        .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                        .addConverterFactory(
                            ScalarsConverterFactory.create()
                        )
                        .addConverterFactory(
                            jsonHttpServiceConfiguration.jsonHttpServiceConfiguration
                                .createConverterFactory()
                        )
                        .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                        .callFactory(callFactory)
                        .build()
                        .create(CoachHttpService::class.java)
                }
        }
    }
}
