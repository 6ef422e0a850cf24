package com.meldalio.logbook.product.di.feature

import com.google.crypto.tink.shaded.protobuf.s0_2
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
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.ProbeEmailHttpService
import com.meldalio.logbook.feature.intro.probing.ProbingHttpService
import calladapter.ConverterFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * ### This module includes all the default dependencies related to Intro.
 */
public class IntroModule {

    /**
     * Builds the anonymous consent service from the injected anonymous configuration. The other
     * providers in this class repeat the same steps and differ only in the configuration they read
     * and the service interface they return.
     */
    public fun providesAnonymousConsentHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): AnonymousConsentHttpService {
        // newBuilder starts from the shared client's settings, so changes made below stay on this
        // copy and the shared client itself is left unchanged.
        val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout()
        builder.readTimeout()
        // Set only when the configuration supplies one; when it is null, the builder keeps
        // whatever authenticator it inherited from the shared client.
        if (anonymousHttpServiceConfiguration.httpServiceAuthenticator != null) {
            builder.authenticator(anonymousHttpServiceConfiguration.httpServiceAuthenticator!!)
        }
        // Added in list order, after any interceptors inherited from the shared client.
        for (interceptor in anonymousHttpServiceConfiguration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Every build type except RELEASE passes the factory and the builder to s0_2.A; release
        // clients skip that step.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, builder)
        }
        builder.followRedirects = anonymousHttpServiceConfiguration.followHttpRedirects
        // When caching is disabled, nothing is assigned, so the builder keeps its inherited cache
        // setting rather than clearing it.
        if (anonymousHttpServiceConfiguration.enableCaching) {
            builder.cache = httpServiceFactory.httpCache
        }
        val client = builder.build()
        val serviceBuilder = Retrofit.Builder()
        serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        serviceBuilder.addConverterFactory(ConverterFactory(2))
        serviceBuilder.addConverterFactory(createConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration))
        serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        // The client is handed over last, after the base URL, converters and the no-connectivity
        // call adapter are registered.
        serviceBuilder.client(client)
        return serviceBuilder.build().create(AnonymousConsentHttpService::class.java)
    }

    /**
     * Unlike the other providers here, this one takes individual interceptors and builds its own
     * configuration instead of receiving one.
     */
    public fun providesBackendProbingHttpService(
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        httpServiceFactory: HttpServiceFactory,
        defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration,
    ): ProbingHttpService {
        // Built locally with a null first argument, the client-details interceptor followed by the
        // accept-language interceptor, and JSON settings from the default KotlinX configuration.
        val configuration = HttpServiceConfiguration(
            null,
            listOf(
                clientDetailsHeaderInterceptor,
                acceptLanguageHeaderRequestInterceptor,
            ),
            true,
            false,
            defaultKotlinXJsonHttpServiceConfiguration.create(),
        )
        val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout()
        builder.readTimeout()
        if (configuration.httpServiceAuthenticator != null) {
            builder.authenticator(configuration.httpServiceAuthenticator!!)
        }
        for (interceptor in configuration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, builder)
        }
        builder.followRedirects = configuration.followHttpRedirects
        if (configuration.enableCaching) {
            builder.cache = httpServiceFactory.httpCache
        }
        val client = builder.build()
        val serviceBuilder = Retrofit.Builder()
        serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        serviceBuilder.addConverterFactory(ConverterFactory(2))
        serviceBuilder.addConverterFactory(createConverterFactory(configuration.jsonHttpServiceConfiguration))
        serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        serviceBuilder.client(client)
        return serviceBuilder.build().create(ProbingHttpService::class.java)
    }

    /**
     * Same construction as the consent service, using the anonymous configuration, but exposed as
     * MeldaLioIntroHttpService.
     */
    public fun providesMeldaLioLoginAndRegistrationHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): MeldaLioIntroHttpService {
        val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout()
        builder.readTimeout()
        if (anonymousHttpServiceConfiguration.httpServiceAuthenticator != null) {
            builder.authenticator(anonymousHttpServiceConfiguration.httpServiceAuthenticator!!)
        }
        for (interceptor in anonymousHttpServiceConfiguration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, builder)
        }
        builder.followRedirects = anonymousHttpServiceConfiguration.followHttpRedirects
        if (anonymousHttpServiceConfiguration.enableCaching) {
            builder.cache = httpServiceFactory.httpCache
        }
        val client = builder.build()
        val serviceBuilder = Retrofit.Builder()
        serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        serviceBuilder.addConverterFactory(ConverterFactory(2))
        serviceBuilder.addConverterFactory(createConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration))
        serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        serviceBuilder.client(client)
        return serviceBuilder.build().create(MeldaLioIntroHttpService::class.java)
    }

    /**
     * Same construction as the consent service, using the anonymous configuration, but exposed as
     * ProbeEmailHttpService.
     */
    public fun providesProbeEmailHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ProbeEmailHttpService {
        val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout()
        builder.readTimeout()
        if (anonymousHttpServiceConfiguration.httpServiceAuthenticator != null) {
            builder.authenticator(anonymousHttpServiceConfiguration.httpServiceAuthenticator!!)
        }
        for (interceptor in anonymousHttpServiceConfiguration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            s0_2.A(httpServiceFactory, builder)
        }
        builder.followRedirects = anonymousHttpServiceConfiguration.followHttpRedirects
        if (anonymousHttpServiceConfiguration.enableCaching) {
            builder.cache = httpServiceFactory.httpCache
        }
        val client = builder.build()
        val serviceBuilder = Retrofit.Builder()
        serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        serviceBuilder.addConverterFactory(ConverterFactory(2))
        serviceBuilder.addConverterFactory(createConverterFactory(anonymousHttpServiceConfiguration.jsonHttpServiceConfiguration))
        serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        serviceBuilder.client(client)
        return serviceBuilder.build().create(ProbeEmailHttpService::class.java)
    }
}
