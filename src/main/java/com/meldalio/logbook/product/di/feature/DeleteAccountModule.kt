package com.meldalio.logbook.product.di.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountHttpService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import httpclient.HttpClientBuilder
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

@Module
class DeleteAccountModule {
    /**
     * User-scoped: one delete-account service per user scope.
     */
    @UserScope
    @Provides
    fun providesDeleteAccountHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): DeleteAccountHttpService {
        // Build the HTTP client from the user configuration, then create the service on top of it
        val builder: HttpClientBuilder = SettingsUtils.newHttpClientBuilder(
            authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
            httpServiceFactory, "httpServiceFactory"
        )
        val unit = TimeUnit.SECONDS
        // The authenticator is attached only when this call returns non-null.
        if (SettingsUtils.configureHttpClientBuilder(builder, authorizedHttpServiceConfiguration) != null) {
            builder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
        }
        // Interceptors are added in the configuration's list order.
        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Skipped in release builds.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, builder)
        }
        builder.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
        // With caching off, the builder's cache is left as it was.
        if (authorizedHttpServiceConfiguration.enableCaching) {
            builder.cache = httpServiceFactory.httpCache
        }
        val client = builder.build()
        val serviceBuilder = Retrofit.Builder()
        SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, authorizedHttpServiceConfiguration)
        // Assigned after configureServiceBuilder, so this client is the one f() sees.
        serviceBuilder.client(client)
        // The cast throws ClassCastException if the result is not a DeleteAccountHttpService.
        return serviceBuilder.build().create(DeleteAccountHttpService::class.java) as DeleteAccountHttpService
    }
}
