/*
 * Builds the network service clients used by the intro flow, each through a single
 * HttpServiceFactory.create call with a configuration. Three of them reuse the injected
 * AnonymousHttpServiceConfiguration unchanged. The probing service instead gets a configuration
 * assembled on the spot from two header interceptors and the default KotlinX JSON setup. The
 * methods share no state and can be called in any order.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.AnonymousConsentHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.ProbeEmailHttpService
import com.meldalio.logbook.feature.intro.probing.ProbingHttpService

/**
 * ### This module includes all the default dependencies related to Intro.
 */
public class IntroModule {

    /**
     * Builds the consent client from the shared anonymous configuration, the same one the
     * login-and-registration and probe-email clients use.
     */
    public fun providesAnonymousConsentHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): AnonymousConsentHttpService {
        // The type argument picks which service interface the factory builds; the configuration
        // argument decides how its requests are set up.
        return httpServiceFactory.create<AnonymousConsentHttpService>(anonymousHttpServiceConfiguration)
    }

    /**
     * This is the one client here that does not use the anonymous configuration, so it depends
     * only on the two header interceptors and the JSON setup passed in.
     */
    public fun providesBackendProbingHttpService(
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        httpServiceFactory: HttpServiceFactory,
        defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration,
    ): ProbingHttpService {
        // A new configuration is built on every call; its arguments are positional, so their order
        // must match the HttpServiceConfiguration constructor exactly, and the set holds only the
        // client-details and accept-language interceptors.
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
        // The JSON setup was created above through
        // defaultKotlinXJsonHttpServiceConfiguration.create(), so each probing client receives its
        // own instance of that setup.
        return httpServiceFactory.create<ProbingHttpService>(configuration)
    }

    /**
     * Same construction as the consent service, using the anonymous configuration, but exposed as
     * MeldaLioIntroHttpService.
     */
    public fun providesMeldaLioLoginAndRegistrationHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): MeldaLioIntroHttpService {
        return httpServiceFactory.create<MeldaLioIntroHttpService>(anonymousHttpServiceConfiguration)
    }

    /**
     * Uses the same anonymous configuration as the consent client, so any change to that shared
     * configuration also applies to email probing.
     */
    public fun providesProbeEmailHttpService(
        anonymousHttpServiceConfiguration: AnonymousHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ProbeEmailHttpService {
        return httpServiceFactory.create<ProbeEmailHttpService>(anonymousHttpServiceConfiguration)
    }
}
