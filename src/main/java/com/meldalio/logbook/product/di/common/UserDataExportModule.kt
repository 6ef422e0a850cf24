package com.meldalio.logbook.product.di.common

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.userdatadownload.UserDataExportServiceBridge
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import calladapter.c_2
import retrofit2.Retrofit

/**
 * Supplies the user data export HTTP service.
 */
@Module
interface UserDataExportModule {
    /**
     * This is a plain binding, not a set contribution, so it binds UserService itself.
     */
    @Binds fun bindsUserDataExportServiceBridge(impl: UserDataExportServiceBridge): UserService

    companion object {
        @Provides
        @UserScope
        fun providesUserDataExportHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): UserDataExportHttpService {
            // Everything below reads from this derived configuration, not the injected one. That
            // includes the redirect flag assigned further down.
            val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration.doNotFollowHttpRedirects()
            val clientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            clientBuilder.d()
            clientBuilder.c()
            configuration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
            for (interceptor in configuration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Extra client setup for non-release builds
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, clientBuilder)
            }
            clientBuilder.followRedirects(configuration.followHttpRedirects)
            if (configuration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            // The remaining steps match the RPC service setup in RpcModule. Only the configuration
            // and the service interface differ.
            val client = clientBuilder.build()
            val serviceBuilder = Retrofit.Builder()
            serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            serviceBuilder.addConverterFactory(c_2(2))
            serviceBuilder.addConverterFactory(createConverterFactory(configuration.jsonHttpServiceConfiguration))
            serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            serviceBuilder.client(client)
            return serviceBuilder.build().create(UserDataExportHttpService::class.java)
        }
    }
}
