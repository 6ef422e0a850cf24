package com.meldalio.logbook.product.di.common

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor
import com.meldalio.logbook.common.network.lobs.LobsHttpService
import com.meldalio.logbook.common.network.lobs.LobsHttpServiceBridge
import com.meldalio.logbook.common.user.userscope.di.UserScope
import converters.ConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * Binds the lobs bridge into the UserService set and builds the lobs HTTP service for each user
 * scope.
 */
@Module
interface LobsModule {
    @Binds
    @IntoSet
    fun bindsLobsHttpServiceBridge(impl: LobsHttpServiceBridge): UserService

    companion object {
        /**
         * One instance per user scope, so the client built here with that user's authenticator and
         * interceptors is reused for the whole scope.
         */
        @UserScope
        @Provides
        internal fun providesLobsHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            lobsInterceptor: LobsHostInterceptor,
            httpServiceFactory: HttpServiceFactory,
        ): LobsHttpService {
            // The lobs host interceptor goes into this configuration, so it is added by the loop
            // below together with the authorized interceptors.
            val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration
                .appendInterceptors(lobsInterceptor)
            // Starting from the shared client's builder keeps its settings while changes made here
            // stay out of the shared client.
            val clientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            val unit = TimeUnit.SECONDS
            clientBuilder.connectTimeout()
            clientBuilder.readTimeout()
            // An authenticator is set only when the configuration has one.
            configuration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
            // Interceptors are added in list order, and they run in the order they were added.
            for (interceptor in configuration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Non-release builds get additional client setup.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, clientBuilder)
            }
            clientBuilder.followRedirects = configuration.followHttpRedirects
            // The shared HTTP cache is attached only when the configuration enables caching.
            if (configuration.enableCaching) {
                clientBuilder.cache = httpServiceFactory.httpCache
            }
            val client = clientBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            retrofitBuilder.addConverterFactory(ConverterFactory(2))
            retrofitBuilder.addConverterFactory(createConverterFactory(configuration.jsonHttpServiceConfiguration))
            retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            retrofitBuilder.client(client)
            // The service interface is created from the built builder and cast to its type.
            return retrofitBuilder.build().create(LobsHttpService::class.java) as LobsHttpService
        }
    }
}
