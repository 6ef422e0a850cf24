package com.meldalio.logbook.product.di.common

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.common.avatar.AvatarHttpService
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncService
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.avatar.DefaultAvatarStore
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

interface AvatarModule {

    fun bindAvatarStore(store: DefaultAvatarStore): AvatarStore

    fun bindsAvatarSyncService(service: AvatarSyncService): SyncService<AvatarSyncSubject>

    companion object {

        // User-scoped, so one service exists per user scope and is built from that scope's
        // authorized configuration.
        @UserScope
        fun providesAvatarHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AvatarHttpService {
            val builder = SettingsUtils.newHttpClientBuilder(
                authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
                httpServiceFactory, "httpServiceFactory",
            )
            val unit = TimeUnit.SECONDS
            // The authenticator is added only when this check returns non-null.
            if (SettingsUtils.configureHttpClientBuilder(builder, authorizedHttpServiceConfiguration) != null) {
                builder.b(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
            }
            // Interceptors are added in list order. An empty list adds none.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                builder.a(interceptor)
            }
            // Skipped in release builds.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, builder)
            }
            builder.i = authorizedHttpServiceConfiguration.followHttpRedirects
            // Without caching enabled, builder.l is left unset.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                builder.l = httpServiceFactory.httpCache
            }
            // All builder settings above must come before this line, which builds the client from
            // the builder.
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, authorizedHttpServiceConfiguration)
            // Set after configureServiceBuilder, so this client replaces any value that call put
            // in b.
            serviceBuilder.client(client)
            // The cast throws if the created object is not an AvatarHttpService.
            return serviceBuilder.build().create(AvatarHttpService::class.java) as AvatarHttpService
        }
    }
}
