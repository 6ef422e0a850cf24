package com.meldalio.logbook.product.di.userscope.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.inappmessage.FieldSafetyNoticeSyncUserService
import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import gz.f0_2
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

class FieldSafetyNoticeModule {

    @UserScope
    fun providesInAppMessageHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): InAppMessageHttpService {
        // This service gets its own client and Retrofit instance, built from the authorized
        // configuration of the current user scope.
        val clientBuilder: f0_2 = SettingsUtils.newHttpClientBuilder(
            authorizedHttpServiceConfiguration,
            "authorizedHttpServiceConfiguration",
            httpServiceFactory,
            "httpServiceFactory",
        )
        val timeUnit = TimeUnit.SECONDS
        // The authenticator is set only when the lookup finds one for this configuration.
        if (SettingsUtils.findAuthenticator(clientBuilder, authorizedHttpServiceConfiguration) != null) {
            clientBuilder.b(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
        }
        // Interceptors are added in the order the configuration lists them.
        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            clientBuilder.a(interceptor)
        }
        // Non-release builds get additional client setup from the factory
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, clientBuilder)
        }
        clientBuilder.i = authorizedHttpServiceConfiguration.followHttpRedirects
        // The factory's shared HTTP cache is attached only when the configuration enables caching.
        if (authorizedHttpServiceConfiguration.enableCaching) {
            clientBuilder.l = httpServiceFactory.httpCache
        }
        // The client is built last, after the authenticator, interceptors, build-type setup,
        // redirect flag and cache have been applied.
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        // The Retrofit builder is configured from the factory first and is then given the client
        // built above before the service is created.
        SettingsUtils.configureRetrofitBuilder(httpServiceFactory, retrofitBuilder, authorizedHttpServiceConfiguration)
        retrofitBuilder.client(client)
        return retrofitBuilder.build().create(InAppMessageHttpService::class.java)
    }

    interface Bindings {
        fun bindsFieldSafetyNoticeSyncUserService(service: FieldSafetyNoticeSyncUserService): UserService
    }
}
