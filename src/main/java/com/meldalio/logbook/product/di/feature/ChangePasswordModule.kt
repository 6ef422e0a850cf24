package com.meldalio.logbook.product.di.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordHttpService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import httpclient.HttpClientBuilder
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * A class module, so Dagger calls this provider on a module instance. The module holds no state.
 */
@Module
class ChangePasswordModule {

    /**
     * User-scoped: repeated requests within one user scope get the same service.
     */
    @UserScope
    @Provides
    fun providesMeldaLioChangePasswordHttpService(
        configuration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): MeldaLioChangePasswordHttpService {
        // Build the HTTP client from the user configuration, then create the service on top of it
        val builder: HttpClientBuilder = SettingsUtils.newHttpClientBuilder(
            configuration, "configuration", httpServiceFactory, "httpServiceFactory"
        )
        val unit = TimeUnit.SECONDS
        // The authenticator is attached only when this call returns non-null.
        if (SettingsUtils.configureHttpClientBuilder(builder, configuration) != null) {
            builder.authenticator(configuration.httpServiceAuthenticator)
        }
        for (interceptor in configuration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Runs only outside release builds.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, builder)
        }
        // Taken as-is from the configuration and set before the client is built.
        builder.followRedirects = configuration.followHttpRedirects
        if (configuration.enableCaching) {
            builder.cache = httpServiceFactory.httpCache
        }
        val client = builder.build()
        val serviceBuilder = Retrofit.Builder()
        SettingsUtils.configureServiceBuilder(httpServiceFactory, serviceBuilder, configuration)
        serviceBuilder.client(client)
        // The cast throws ClassCastException if the result is not a
        // MeldaLioChangePasswordHttpService.
        return serviceBuilder.build().create(MeldaLioChangePasswordHttpService::class.java) as MeldaLioChangePasswordHttpService
    }
}
