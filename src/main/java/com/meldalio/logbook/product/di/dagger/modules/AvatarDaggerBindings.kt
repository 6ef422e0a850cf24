/*
 * Binds the avatar sync service and store, and builds a singleton Retrofit AvatarHttpService. The
 * client is derived from the factory's shared OkHttpClient with avatar timeouts, optional
 * authentication, interceptors, redirect and cache settings. The Kotlin internal modifier limits
 * the module to its own compilation module.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.common.avatar.AvatarHttpService
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncService
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.avatar.DefaultAvatarStore
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sync.SyncService
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
internal interface AvatarDaggerBindings {

    /**
     * Requests for SyncService<AvatarSyncSubject> resolve to AvatarSyncService. The type parameter
     * keeps this binding apart from other SyncService bindings.
     */
    @Binds
    fun bindsAvatarSyncService(service: AvatarSyncService): SyncService<AvatarSyncSubject>

    /**
     * AvatarStore resolves to DefaultAvatarStore. This binding is unscoped, so any caching depends
     * on DefaultAvatarStore's own scope annotation.
     */
    @Binds
    fun bindAvatarStore(store: DefaultAvatarStore): AvatarStore

    companion object {
        @Provides
        @Singleton
        fun providesAvatarHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AvatarHttpService {

            // newBuilder copies the shared client's settings, so the changes apply only to the
            // avatar service. Both timeouts use AVATAR_REQUEST_TIMEOUT_SECONDS, which is 60
            // seconds.
            val client = httpServiceFactory
                .sharedOkHttpClient()
                .newBuilder()
                .readTimeout(AVATAR_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(AVATAR_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .apply {
                    // When no authenticator is configured, the authenticator inherited from the
                    // shared client is left unchanged.
                    authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let {
                        authenticator(it)
                    }
                    // Configuration interceptors are appended in list order after the shared
                    // client's existing ones.
                    authorizedHttpServiceConfiguration
                        .interceptors
                        .forEach {
                            addInterceptor(it)
                        }

                    // Non-release builds add the monitoring logging interceptor last, so it logs
                    // requests after the earlier interceptors have changed them.
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        addInterceptor(
                            httpServiceFactory
                                .monitoringHttpLoggingInterceptorProvider
                                .provide()
                        )
                    }

                    // Whether redirects are followed comes from the configuration and overrides
                    // the copied setting.
                    followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

                    // The factory's cache is attached only when caching is enabled. Otherwise the
                    // copied cache setting stays.
                    if (authorizedHttpServiceConfiguration.enableCaching) {
                        httpServiceFactory
                            .httpCache
                            .let { cache(it) }
                    }
                }.build()

            // Scalars is registered before the JSON converter, and Retrofit uses the first
            // converter that accepts a type. The JSON factory comes from the
            // createConverterFactory extension called on jsonHttpServiceConfiguration.
            val retrofit = Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration
                        .createConverterFactory()
                )
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()

            // Returns a runtime proxy that implements AvatarHttpService over the client configured
            // above.
            return retrofit
                .create(AvatarHttpService::class.java)

        }

        /**
         * Shared by the read and connect timeouts. It is a Long because OkHttp's timeout setters
         * take a Long amount.
         */
        private const val AVATAR_REQUEST_TIMEOUT_SECONDS = 60L
    }
}
