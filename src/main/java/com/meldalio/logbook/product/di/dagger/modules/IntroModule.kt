/*
 * Builds three singleton Retrofit services for the intro flow, each by the same steps: copy the
 * shared OkHttp client, set 60-second read and connect timeouts, apply the configuration's
 * authenticator, interceptors, redirect flag and cache switch, add a logging interceptor outside
 * release builds, then build Retrofit on the placeholder base URL with a scalars converter ahead
 * of the JSON converter and a NoConnectivityCallAdapterFactory. The probing service builds its own
 * configuration with client-details and Accept-Language interceptors, while the other two use the
 * injected anonymous configuration. The steps are written out in each provider, so a change to one
 * must be repeated in the others to keep the services alike.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.AnonymousConsentHttpService
import com.meldalio.logbook.feature.intro.probing.ProbingHttpService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class IntroModule {

    @Provides
    @Singleton
    fun providesBackendProbingHttpService(
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        httpServiceFactory: HttpServiceFactory,
        defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration,
    ): ProbingHttpService {
        // The arguments are positional, so which setting each null, true and false fills follows
        // the HttpServiceConfiguration constructor's parameter order; check that order before
        // editing them.
        val configuration = HttpServiceConfiguration(
            null,
            setOf(
                clientDetailsHeaderInterceptor,
                acceptLanguageHeaderRequestInterceptor,
            ),
            true,
            false,
            defaultKotlinXJsonHttpServiceConfiguration.create(),
        )

        // newBuilder() derives a client that keeps the shared client's connection pool and
        // dispatcher, while the settings below apply only to this service.
        val okHttpBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()

        // Both timeouts are 60 seconds and replace whatever the shared client set.
        okHttpBuilder.readTimeout(60, TimeUnit.SECONDS)
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)

        // The property cannot be smart-cast after the null check, hence the !! on the next line.
        if (configuration.httpServiceAuthenticator != null) {
            okHttpBuilder.authenticator(configuration.httpServiceAuthenticator!!)
        }

        // OkHttp runs application interceptors in the order they are added, so the set's iteration
        // order decides which header interceptor runs first.
        for (interceptor in configuration.interceptors) {
            okHttpBuilder.addInterceptor(interceptor)
        }

        // Added after the configuration's interceptors, so in non-release builds it sees requests
        // that already carry their headers.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            okHttpBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }

        okHttpBuilder.followRedirects(configuration.followHttpRedirects)

        // The cache is attached only when the configuration asks for it; otherwise responses are
        // not stored.
        if (configuration.enableCaching) {
            okHttpBuilder.cache(httpServiceFactory.httpCache)
        }

        val okHttpClient = okHttpBuilder.build()

        val builder = Retrofit.Builder()
        // Retrofit requires a base URL at build time; all three services use the factory's
        // placeholder.
        builder.baseUrl(httpServiceFactory.baseUrlPlaceholder)

        // keep the next two lines in that order!
        builder.addConverterFactory(ScalarsConverterFactory.create())
        // Retrofit asks converter factories in the order they were added and uses the first one
        // that accepts the type, so with scalars first, String and primitive bodies stay raw text
        // and the JSON converter handles everything else.
        builder.addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())

        // Retrofit tries this factory before its built-in call adapters when adapting each
        // method's return type.
        builder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        builder.client(okHttpClient)

        val retrofit = builder.build()
        // create() returns a dynamic proxy that turns each interface method into an HTTP call
        // through the client built above.
        return retrofit.create(ProbingHttpService::class.java)
    }

    /**
     * Same steps as the probing provider, but the authenticator, interceptors, redirect and cache
     * flags and the JSON setup all come from the injected anonymous configuration.
     */
    @Provides
    @Singleton
    fun providesMeldaLioLoginAndRegistrationHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory
    ): MeldaLioIntroHttpService {
        // The anonymous configuration is read through the HttpServiceConfiguration type, whose
        // properties the steps below use.
        val configuration = anonymousHttpServiceConfiguration as HttpServiceConfiguration

        val okHttpBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()

        okHttpBuilder.readTimeout(60, TimeUnit.SECONDS)
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)

        if (configuration.httpServiceAuthenticator != null) {
            okHttpBuilder.authenticator(configuration.httpServiceAuthenticator!!)
        }

        for (interceptor in configuration.interceptors) {
            okHttpBuilder.addInterceptor(interceptor)
        }

        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            okHttpBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }

        okHttpBuilder.followRedirects(configuration.followHttpRedirects)

        if (configuration.enableCaching) {
            okHttpBuilder.cache(httpServiceFactory.httpCache)
        }

        val okHttpClient = okHttpBuilder.build()

        val builder = Retrofit.Builder()
        builder.baseUrl(httpServiceFactory.baseUrlPlaceholder)

        // Scalars comes before JSON for the same first-match reason as in the probing provider.
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())

        builder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        builder.client(okHttpClient)

        val retrofit = builder.build()
        return retrofit.create(MeldaLioIntroHttpService::class.java)
    }

    @Provides
    @Singleton
    @JvmName("providesAnonymousConsentHttpService\$logbook_android_product_logbook")
    internal fun providesAnonymousConsentHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): AnonymousConsentHttpService {
        val configuration = anonymousHttpServiceConfiguration as HttpServiceConfiguration

        val okHttpBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()

        okHttpBuilder.readTimeout(60, TimeUnit.SECONDS)
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)

        if (configuration.httpServiceAuthenticator != null) {
            okHttpBuilder.authenticator(configuration.httpServiceAuthenticator!!)
        }

        for (interceptor in configuration.interceptors) {
            okHttpBuilder.addInterceptor(interceptor)
        }

        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            okHttpBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }

        okHttpBuilder.followRedirects(configuration.followHttpRedirects)

        if (configuration.enableCaching) {
            okHttpBuilder.cache(httpServiceFactory.httpCache)
        }

        val okHttpClient = okHttpBuilder.build()

        val builder = Retrofit.Builder()
        builder.baseUrl(httpServiceFactory.baseUrlPlaceholder)

        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())

        builder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        builder.client(okHttpClient)

        val retrofit = builder.build()
        return retrofit.create(AnonymousConsentHttpService::class.java)
    }
}
