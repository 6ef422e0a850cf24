package com.meldalio.logbook.product.di.integration

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider
import com.meldalio.logbook.common.cgm.mdiam.DcdVersions
import com.meldalio.logbook.common.cgm.mdiam.DefaultMdiamCertificateProvider
import com.meldalio.logbook.common.cgm.mdiam.MdiamHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Wires the MDIAM certificate provider and builds the MDIAM HTTP service from the user's
 * authorized HTTP configuration.
 */
@Module
interface CgmMdiamModule {
    @Binds
    fun bindsMdiamCertificateProvider(
        defaultMdiamCertificateProvider: DefaultMdiamCertificateProvider,
    ): MdiamCertificateProvider

    companion object {
        /**
         * Unscoped, so DcdVersions is derived again from ClientInfo each time it is injected.
         */
        @Provides
        fun providesDcdVersionsProvider(
            clientInfo: ClientInfo,
        ): DcdVersions = DcdVersions.fromClientInfo(clientInfo)

        /**
         * One service per user scope, so its client carries the authenticator, interceptors and
         * cache settings of that user's configuration.
         */
        @Provides
        @UserScope
        fun providesMdiamHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): MdiamHttpService {
            val sharedHttpClient = SettingsUtils.newHttpClientBuilder(
                authorizedHttpServiceConfiguration,
                "authorizedHttpServiceConfiguration",
                httpServiceFactory,
                "httpServiceFactory",
            )

            // The configuration's authenticator is installed only when this check yields non-null;
            // otherwise the client keeps whatever the builder had.
            if (SettingsUtils.authenticatorOf(sharedHttpClient, authorizedHttpServiceConfiguration) != null) {
                sharedHttpClient.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
            }
            // Interceptors are added in the configuration's list order.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                sharedHttpClient.addInterceptor(interceptor)
            }
            // Non-release builds get extra client configuration from the factory
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, sharedHttpClient)
            }
            sharedHttpClient.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
            // The factory cache is attached only when caching is enabled; otherwise no cache is
            // set here.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                sharedHttpClient.cache = httpServiceFactory.httpCache
            }

            val httpClient = sharedHttpClient.build()

            val serviceBuilder = Retrofit.Builder()
            SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, authorizedHttpServiceConfiguration)
            // Assigned after configureServiceBuilder, so any value that call put in b is replaced
            // by this client.
            serviceBuilder.client(httpClient)
            return serviceBuilder.build().create(MdiamHttpService::class.java) as MdiamHttpService
        }
    }
}
