package com.meldalio.logbook.product.di.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderHttpService
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncService
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncSubject
import com.meldalio.logbook.feature.accuchekorder.order.GlucometerImageProvider
import com.meldalio.logbook.integration.accuchekorder.DefaultGlucometerImageProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import httpclient.HttpClientBuilder
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

@Module
internal interface AccuChekOrderModule {

    /**
     * The type argument is part of the binding key, so only requests for
     * SyncService<AccuChekOrderSyncSubject> receive AccuChekOrderSyncService.
     */
    @Binds
    fun bindsAccuChekOrderSyncService(
        service: AccuChekOrderSyncService
    ): SyncService<AccuChekOrderSyncSubject>

    @Binds
    fun bindsGlucometerImageProvider(
        provider: DefaultGlucometerImageProvider
    ): GlucometerImageProvider

    companion object {
        /**
         * User-scoped, so one client and one service are built per user scope and reused until
         * that scope ends.
         */
        @UserScope
        @Provides
        fun providesAccuChekOrderHttpService(
            configuration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AccuChekOrderHttpService {
            // Build the HTTP client from the user configuration, then create the service on top of it
            val builder: HttpClientBuilder = SettingsUtils.newHttpClientBuilder(
                configuration, "configuration", httpServiceFactory, "httpServiceFactory"
            )
            val unit = TimeUnit.SECONDS
            // The authenticator is attached only when this call returns non-null.
            if (SettingsUtils.configureHttpClientBuilder(builder, configuration) != null) {
                builder.authenticator(configuration.httpServiceAuthenticator)
            }
            for (interceptor in configuration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // Runs only outside release builds.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, builder)
            }
            builder.followRedirects = configuration.followHttpRedirects
            if (configuration.enableCaching) {
                builder.cache = httpServiceFactory.httpCache
            }
            // Built after every builder setting so that all of them apply to this client.
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, configuration)
            // Assigned after configureServiceBuilder, so this client is the one in place when f()
            // runs.
            serviceBuilder.client(client)
            // The cast throws ClassCastException if the created object is not an
            // AccuChekOrderHttpService.
            return serviceBuilder.build().create(AccuChekOrderHttpService::class.java) as AccuChekOrderHttpService
        }
    }
}
