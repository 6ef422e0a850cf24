/*
 * Builds AuthorizedHttpServiceProductConfiguration objects for Dagger from six providers: an
 * HttpServiceProductAuthenticator, an authorized backend configuration interceptor, an
 * authorization header interceptor, a client-details header interceptor, an Accept-Language header
 * interceptor and the shared KotlinX JSON configuration. create stores the providers, and each get
 * call resolves all six in that order while newInstance forwards them to the constructor. It
 * matches the user configuration factory beside it field for field and differs only in casting the
 * authenticator to HttpServiceProductAuthenticator.
 */
package com.meldalio.logbook.common.network.factory;

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceProductAuthenticator;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizedHttpServiceProductConfiguration_Factory implements Factory {
  /**
   * The field name does not say which authenticator kind is expected; only the cast in get pins it
   * to HttpServiceProductAuthenticator, and any other object fails that cast when get runs.
   */
  private final Provider httpServiceAuthenticatorProvider;

  private final Provider authorizedBackendConfigurationInterceptorProvider;

  private final Provider authorizationHeaderRequestInterceptorProvider;

  private final Provider clientDetailsHeaderInterceptorProvider;

  private final Provider acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider defaultKotlinXJsonHttpServiceConfigurationProvider;

  /**
   * The six parameters must follow constructor order. Four of them are interceptor providers of
   * distinct types, and swapping any two still compiles because the parameters are raw Providers;
   * the mistake shows up only as a ClassCastException in get.
   */
  private AuthorizedHttpServiceProductConfiguration_Factory(
      Provider httpServiceAuthenticatorProvider,
      Provider authorizedBackendConfigurationInterceptorProvider,
      Provider authorizationHeaderRequestInterceptorProvider,
      Provider clientDetailsHeaderInterceptorProvider,
      Provider acceptLanguageHeaderRequestInterceptorProvider,
      Provider defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.httpServiceAuthenticatorProvider = httpServiceAuthenticatorProvider;
    this.authorizedBackendConfigurationInterceptorProvider = authorizedBackendConfigurationInterceptorProvider;
    this.authorizationHeaderRequestInterceptorProvider = authorizationHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public AuthorizedHttpServiceProductConfiguration get() {
    // Every dependency is re-resolved per call, so each returned configuration gets whatever
    // instances the providers hand out at that moment; for unscoped bindings that means fresh
    // interceptors each time.
    return newInstance((HttpServiceProductAuthenticator) httpServiceAuthenticatorProvider.get(), (AuthorizedBackendConfigurationInterceptor) authorizedBackendConfigurationInterceptorProvider.get(), (AuthorizationHeaderRequestInterceptor) authorizationHeaderRequestInterceptorProvider.get(), (ClientDetailsHeaderRequestInterceptor) clientDetailsHeaderInterceptorProvider.get(), (AcceptLanguageHeaderRequestInterceptor) acceptLanguageHeaderRequestInterceptorProvider.get(), (DefaultKotlinXJsonHttpServiceConfiguration) defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static AuthorizedHttpServiceProductConfiguration_Factory create(
      Provider httpServiceAuthenticatorProvider,
      Provider authorizedBackendConfigurationInterceptorProvider,
      Provider authorizationHeaderRequestInterceptorProvider,
      Provider clientDetailsHeaderInterceptorProvider,
      Provider acceptLanguageHeaderRequestInterceptorProvider,
      Provider defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new AuthorizedHttpServiceProductConfiguration_Factory(httpServiceAuthenticatorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  /**
   * Lets code build a configuration directly without the providers, with each argument's type
   * checked at compile time instead of by the casts in get.
   */
  public static AuthorizedHttpServiceProductConfiguration newInstance(
      HttpServiceProductAuthenticator httpServiceAuthenticator,
      AuthorizedBackendConfigurationInterceptor authorizedBackendConfigurationInterceptor,
      AuthorizationHeaderRequestInterceptor authorizationHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderRequestInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    return new AuthorizedHttpServiceProductConfiguration(httpServiceAuthenticator, authorizedBackendConfigurationInterceptor, authorizationHeaderRequestInterceptor, clientDetailsHeaderRequestInterceptor, acceptLanguageHeaderRequestInterceptor, defaultKotlinXJsonHttpServiceConfiguration);
  }
}
