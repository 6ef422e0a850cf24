/*
 * Registers the Roche diabetes account deep-link handlers and supplies its change-password HTTP
 * service to the Dagger graph. Two navigators and two matchers are each added to a shared Dagger
 * set: three through abstract @Binds methods and one through a @Provides method in the companion.
 * Whatever consumes those sets sees these entries alongside those from other modules. The
 * change-password service is built once per component from injected interceptors, an authenticator
 * and the shared HttpServiceFactory.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.app.Activity
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceAuthenticator
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationDeepLinkMatcher
import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationDeepLinkNavigator
import com.meldalio.logbook.common.rochediabetesaccount.web.RocheDiabetesChangePasswordHttpService
import com.meldalio.logbook.common.rochediabetesaccount.web.deeplink.RocheDiabetesWebDeepLinkMatcher
import com.meldalio.logbook.common.rochediabetesaccount.web.deeplink.RocheDiabetesWebDeepLinkNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface RocheDiabetesAccountDaggerBindings {

    @Binds
    @IntoSet
    fun bindsRocheDiabetesAuthenticationDeepLinkNavigator(
        navigator: RocheDiabetesAuthenticationDeepLinkNavigator
    ): DeepLinkNavigator<Activity, *>

    /**
     * Adds the web navigator to the same navigator set as the authentication navigator, so both
     * are offered whenever that set is injected.
     */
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
        fun providesRocheDiabetesAuthenticationDeepLinkMatcher(
            matcher: RocheDiabetesAuthenticationDeepLinkMatcher
        ): DeepLinkMatcher = matcher

        @Provides
        @Singleton
        fun providesRocheDiabetesChangePasswordHttpService(
            httpServiceAuthenticator: HttpServiceAuthenticator,
            authorizationHeaderRequestInterceptor: AuthorizationHeaderRequestInterceptor,
            clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
            acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
            httpServiceFactory: HttpServiceFactory
        ): RocheDiabetesChangePasswordHttpService {
            // Redirects are not followed, so the caller can read the redirect header; responses
            // are cached.
            val configuration = HttpServiceConfiguration(
                httpServiceAuthenticator,
                setOf(
                    authorizationHeaderRequestInterceptor,
                    clientDetailsHeaderInterceptor,
                    acceptLanguageHeaderRequestInterceptor
                ),
                false,
                true,
                DefaultKotlinXJsonHttpServiceConfiguration().create()
            )
            // The service type comes from the type argument, and the configuration above decides
            // which authenticator, interceptors and JSON setup it gets.
            return httpServiceFactory.create<RocheDiabetesChangePasswordHttpService>(configuration)
        }
    }
}
