package com.meldalio.logbook.product.di.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService
import com.meldalio.logbook.feature.feedback.ui.ActivityAskSupportNavigator
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

interface FeedbackModule {

    fun bindsAskSupportNavigator(navigator: ActivityAskSupportNavigator): AskSupportNavigator

    companion object {

        /**
         * One instance per user scope, built from the user's authorized configuration.
         */
        @UserScope
        internal fun providesFeedbackHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): FeedbackHttpService {
            val builder = SettingsUtils.newClientBuilder(
                authorizedHttpServiceConfiguration, "authorizedHttpServiceConfiguration",
                httpServiceFactory, "httpServiceFactory",
            )
            val unit = TimeUnit.SECONDS
            // The authenticator is attached only when prepareClientBuilder returns non-null;
            // otherwise requests go out without it.
            if (SettingsUtils.prepareClientBuilder(builder, authorizedHttpServiceConfiguration) != null) {
                authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { builder.authenticator(it) }
            }
            // Interceptors are added in the set's iteration order, which is the order they run.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // Only non-release builds pass the builder to s0_2.A; release builds skip this step.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, builder)
            }
            builder.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
            // The shared HTTP cache is attached only when the configuration enables caching.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                builder.cache = httpServiceFactory.httpCache
            }
            val client = builder.build()
            val retrofitBuilder = Retrofit.Builder()
            SettingsUtils.setUpRetrofitBuilder(httpServiceFactory, retrofitBuilder, authorizedHttpServiceConfiguration)
            // Assigned after setUpRetrofitBuilder, so this client is the one in place when f()
            // builds the service.
            retrofitBuilder.client(client)
            return retrofitBuilder.build().create(FeedbackHttpService::class.java)
        }
    }
}
