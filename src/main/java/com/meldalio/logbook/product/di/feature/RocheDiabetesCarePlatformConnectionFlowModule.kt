package com.meldalio.logbook.product.di.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RocheDiabetesCarePlatformHttpService
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkDecisionMaker
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkQuestion
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * DI Module for the roche diabetes care platform connection flow
 */
@Module
internal interface RocheDiabetesCarePlatformConnectionFlowModule {
    @Binds
    fun bindDecisionMaker(
        rdcpLinkDecisionMaker: RdcpLinkDecisionMaker
    ): DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>

    @Module
    companion object {
        // User-scoped, so each user gets one service built from that user's authenticator and
        // interceptors.
        @UserScope
        @Provides
        fun providesRocheDiabetesCarePlatformHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): RocheDiabetesCarePlatformHttpService {
            // Names are passed next to each argument; they are not used again in this method.
            val httpClientBuilder = SettingsUtils.newHttpClientBuilder(
                authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
                httpServiceFactory, "httpServiceFactory"
            )
            httpClientBuilder.apply {
                // The authenticator goes to the builder only when applyHttpClientSettings returns
                // non-null.
                if (SettingsUtils.applyHttpClientSettings(this, authorizedHttpServiceConfiguration) != null) {
                    b(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
                }
                // Interceptors are added in the configuration's list order.
                authorizedHttpServiceConfiguration.interceptors.forEach {
                    a(it)
                }
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    // debug-only additions to the client builder
                    s0_2.A(httpServiceFactory, this)
                }
                // Redirect handling comes from the configuration, not the factory.
                this.i = authorizedHttpServiceConfiguration.followHttpRedirects
                // The shared HTTP cache is attached only when caching is enabled; otherwise that
                // field is not set here.
                if (authorizedHttpServiceConfiguration.enableCaching) {
                    this.l = httpServiceFactory.getHttpCache()
                }
            }
            // The client is built after every builder step above, so any new builder setting must
            // go before this line.
            val httpClient = httpClientBuilder.build()

            val serviceBuilder = Retrofit.Builder()
            SettingsUtils.configureServiceBuilder(
                httpServiceFactory,
                serviceBuilder,
                authorizedHttpServiceConfiguration
            )
            // Set after configureServiceBuilder, so this per-user client replaces any value that
            // call put in the same field.
            serviceBuilder.client(httpClient)
            return serviceBuilder.build().create(RocheDiabetesCarePlatformHttpService::class.java) as RocheDiabetesCarePlatformHttpService
        }
    }
}
