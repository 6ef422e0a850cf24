package com.meldalio.logbook.product.di.dagger.modules

import android.app.Activity
import com.meldalio.buildconfig.BuildType
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceAuthenticator
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationDeepLinkMatcher
import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationDeepLinkNavigator
import com.meldalio.logbook.common.rochediabetesaccount.web.RocheDiabetesChangePasswordHttpService
import com.meldalio.logbook.common.rochediabetesaccount.web.deeplink.RocheDiabetesWebDeepLinkMatcher
import com.meldalio.logbook.common.rochediabetesaccount.web.deeplink.RocheDiabetesWebDeepLinkNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
interface RocheDiabetesAccountDaggerBindings {

    @Binds
    @IntoSet
    fun bindsRocheDiabetesAuthenticationDeepLinkNavigator(
        navigator: RocheDiabetesAuthenticationDeepLinkNavigator
    ): DeepLinkNavigator<Activity, *>

    @Binds
    @IntoSet
    fun bindsRocheDiabetesCarePlatformDeepLinkNavigator(
        navigator: RocheDiabetesWebDeepLinkNavigator
    ): DeepLinkNavigator<Activity, *>

    @Binds
    @IntoSet
    fun providesRocheDiabetesIntroDeepLinkMatcher(
        matcher: RocheDiabetesWebDeepLinkMatcher
    ): DeepLinkMatcher

    companion object {
        @IntoSet
        @Provides
        fun providesRocheDiabetesAuthenticationDeepLinkMatcher(): DeepLinkMatcher =
            RocheDiabetesAuthenticationDeepLinkMatcher

        @Provides
        @Singleton
        fun providesRocheDiabetesChangePasswordHttpService(
            httpServiceAuthenticator: HttpServiceAuthenticator,
            authorizationHeaderRequestInterceptor: AuthorizationHeaderRequestInterceptor,
            clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
            acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
            httpServiceFactory: HttpServiceFactory
        ): RocheDiabetesChangePasswordHttpService {
            // The three flags are positional. Which of pinning, redirects and caching each one
            // sets follows HttpServiceConfiguration's parameter order.
            val configuration = HttpServiceConfiguration(
                httpServiceAuthenticator,
                setOf(
                    authorizationHeaderRequestInterceptor,
                    clientDetailsHeaderInterceptor,
                    acceptLanguageHeaderRequestInterceptor
                ),
                false,
                false,
                true
            )
            val builder = OkHttpClient.Builder()
            if (httpServiceFactory.shouldAddCertificatePinner(configuration.enableCertificatePinning)) {
                builder.certificatePinner(HttpServiceFactory.certificatePinner)
            }
            // Read and connect each wait up to 60 s, and the write timeout keeps OkHttp's default.
            builder.readTimeout(60L, TimeUnit.SECONDS)
            builder.connectTimeout(60L, TimeUnit.SECONDS)
            configuration.httpServiceAuthenticator?.let { builder.authenticator(it) }
            // setOf keeps insertion order, so the authorization header is added first and
            // accept-language last, because OkHttp runs application interceptors in the order they
            // were added.
            for (interceptor in configuration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // HTTP logging only outside of release builds
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                // This is added after the header interceptors, so the logged request already
                // carries their headers.
                builder.addInterceptor(MonitoringHttpLoggingInterceptor())
            }
            builder.followRedirects(configuration.followHttpRedirects)
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            // Retrofit tries converters in the order added: scalars handles String and primitive
            // bodies, and Jackson handles everything else.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    JacksonConverterFactory.create(
                        httpServiceFactory.httpServiceObjectMapperFactory.createObjectMapper()
                    )
                )
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build()
                .create(RocheDiabetesChangePasswordHttpService::class.java)
        }
    }
}
