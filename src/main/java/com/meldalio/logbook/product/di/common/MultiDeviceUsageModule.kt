package com.meldalio.logbook.product.di.common

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.multidevicedetection.installationid.DefaultInstallationIdStore
import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore
import com.meldalio.logbook.common.multidevicedetection.installationid.UpdateInstallationIdAndAccountUsageModeUserService
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.DefaultPediatricSharedPrefs
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricSharedPrefs
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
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
 * Binds the installation id store, pediatric prefs and usage-mode user service, and builds the
 * account usage HTTP service.
 */
@Module
interface MultiDeviceUsageModule {
    @Binds
    fun bindsInstallationIdStore(installationId: DefaultInstallationIdStore): InstallationIdStore

    @Binds
    @IntoSet
    fun bindsUpdateInstallationIdAndAccountUsageModeUserService(
        service: UpdateInstallationIdAndAccountUsageModeUserService,
    ): UserService

    @Binds
    fun bindsPediatricSharedPrefs(pediatricPrefs: DefaultPediatricSharedPrefs): PediatricSharedPrefs

    companion object {
        /**
         * One instance per user scope, so the client built with that user's authenticator and
         * interceptors is reused within the scope.
         */
        @Provides
        @UserScope
        fun providesAccountUsageHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AccountUsageHttpService {
            // Built like the lobs client, but with the authorized configuration's interceptors
            // only and no lobs host interceptor.
            val clientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            val unit = TimeUnit.SECONDS
            clientBuilder.connectTimeout()
            clientBuilder.readTimeout()
            // An authenticator is set only when the configuration has one.
            authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
            // Interceptors are added in list order, and they run in the order they were added.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // Non-release builds get additional client setup.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, clientBuilder)
            }
            clientBuilder.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
            // The shared HTTP cache is attached only when caching is enabled.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache = httpServiceFactory.httpCache
            }
            val client = clientBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            retrofitBuilder.addConverterFactory(ConverterFactory(2))
            retrofitBuilder.addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
            retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            retrofitBuilder.client(client)
            // The service interface is created from the built builder and cast to its type.
            return retrofitBuilder.build().create(AccountUsageHttpService::class.java) as AccountUsageHttpService
        }
    }
}
