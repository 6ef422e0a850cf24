package com.meldalio.logbook.product.di.common

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

interface UserSessionUserModule {
    companion object {
        /**
         * One instance per user scope. It is built from the per-user configuration, not the
         * product configuration that the token services in the product module use.
         */
        @UserScope
        internal fun providesAuthorizedMeldaLioTokenHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): AuthorizedMeldaLioTokenHttpService {
            val builder = SettingsUtils.newHttpClientBuilder(
                authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
                httpServiceFactory, "httpServiceFactory"
            )
            val unit = TimeUnit.SECONDS
            // The authenticator is attached only when the helper returns non-null and the
            // configuration's authenticator is also non-null.
            if (SettingsUtils.prepareAndGetAuthenticator(builder, authorizedHttpServiceConfiguration) != null) {
                authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { builder.b(it) }
            }
            // Interceptors keep the configuration's list order.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                builder.a(interceptor)
            }
            // Skipped in release builds.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, builder)
            }
            builder.i = authorizedHttpServiceConfiguration.followHttpRedirects
            if (authorizedHttpServiceConfiguration.enableCaching) {
                builder.l = httpServiceFactory.httpCache
            }
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            // The remaining service builder setup is left to this helper. The client is assigned
            // after it returns.
            SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, authorizedHttpServiceConfiguration)
            serviceBuilder.client(client)
            return serviceBuilder.build().create(AuthorizedMeldaLioTokenHttpService::class.java)
        }
    }
}
