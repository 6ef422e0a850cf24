package com.meldalio.logbook.product.di.userscope.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.report.remote.CgmReportHttpService
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import httpclient.HttpClientBuilder
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

@Module
class ReportModule {
    /**
     * This builds one CgmReportHttpService per user scope, on the user's authorized configuration.
     */
    @UserScope
    @Provides
    fun providesCgmReportHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): CgmReportHttpService {
        val clientBuilder: HttpClientBuilder = SettingsUtils.newClientBuilder(
            authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
            httpServiceFactory, "httpServiceFactory"
        )
        val unit = TimeUnit.SECONDS
        // The authenticator is attached only when configureClientBuilder returns non-null.
        if (SettingsUtils.configureClientBuilder(clientBuilder, authorizedHttpServiceConfiguration) != null) {
            clientBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
        }
        // Interceptors keep the order of the configuration's list.
        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        // Non-release builds get additional client configuration.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, clientBuilder)
        }
        // Redirect and cache settings go in before the client is constructed from the builder.
        clientBuilder.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
        if (authorizedHttpServiceConfiguration.enableCaching) {
            clientBuilder.cache = httpServiceFactory.httpCache
        }
        val httpClient = clientBuilder.build()
        val serviceBuilder = Retrofit.Builder()
        SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, authorizedHttpServiceConfiguration)
        serviceBuilder.client(httpClient)
        // The cast throws ClassCastException if the returned object is of another type.
        return serviceBuilder.build().create(CgmReportHttpService::class.java) as CgmReportHttpService
    }

    /**
     * This provides LogbookReportHttpService with the same client setup as
     * providesCgmReportHttpService.
     */
    @UserScope
    @Provides
    fun providesReportHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): LogbookReportHttpService {
        val clientBuilder: HttpClientBuilder = SettingsUtils.newClientBuilder(
            authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
            httpServiceFactory, "httpServiceFactory"
        )
        val unit = TimeUnit.SECONDS
        // As above, the authenticator is set only on a non-null result.
        if (SettingsUtils.configureClientBuilder(clientBuilder, authorizedHttpServiceConfiguration) != null) {
            clientBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
        }
        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        // Non-release builds get additional client configuration.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, clientBuilder)
        }
        clientBuilder.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
        if (authorizedHttpServiceConfiguration.enableCaching) {
            clientBuilder.cache = httpServiceFactory.httpCache
        }
        val httpClient = clientBuilder.build()
        val serviceBuilder = Retrofit.Builder()
        SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, authorizedHttpServiceConfiguration)
        serviceBuilder.client(httpClient)
        // The cast throws ClassCastException if the returned object is not a
        // LogbookReportHttpService.
        return serviceBuilder.build().create(LogbookReportHttpService::class.java) as LogbookReportHttpService
    }
}
