/*
 * Binds ActivityAskSupportNavigator as the AskSupportNavigator and provides a singleton
 * FeedbackHttpService. The service is built in the same sequence as the other authorized services.
 * It starts from a builder derived from the shared OkHttp client, with 60-second timeouts. The
 * authorized configuration's authenticator and interceptors are added, plus debug logging outside
 * release builds, then its redirect and cache settings. Retrofit then wraps the client with scalar
 * and JSON converters.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService
import com.meldalio.logbook.feature.feedback.ui.ActivityAskSupportNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
interface FeedbackModule {
    @Binds
    fun bindsAskSupportNavigator(
        navigator: ActivityAskSupportNavigator
    ): AskSupportNavigator

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmName("providesFeedbackHttpService\$logbook_android_product_logbook")
        internal fun providesFeedbackHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): FeedbackHttpService {
            val builder = httpServiceFactory.sharedOkHttpClient().newBuilder()
            builder.readTimeout(60L, TimeUnit.SECONDS)
            builder.connectTimeout(60L, TimeUnit.SECONDS)
            val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration
            configuration.httpServiceAuthenticator?.let { builder.authenticator(it) }
            for (interceptor in configuration.interceptors) {
                // Interceptors are added in the set's iteration order, which is the order OkHttp
                // runs them.
                builder.addInterceptor(interceptor)
            }
            // Request logging is only attached outside of release builds
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            // Redirect following comes from the configuration rather than from the shared client's
            // setting.
            builder.followRedirects(configuration.followHttpRedirects)
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()
                .create(FeedbackHttpService::class.java)
        }
    }
}
