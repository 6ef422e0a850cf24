/*
 * Builds AuthorizedHttpServiceUserConfiguration objects for Dagger from six providers: an
 * HttpServiceUserAuthenticator, authorized backend configuration, authorization header,
 * client-details header and Accept-Language header interceptors, and the shared KotlinX JSON
 * configuration. create wraps them once, and each get call resolves the six in that fixed order
 * and passes them through newInstance to the constructor. Apart from the authenticator type, its
 * dependencies and their order are the same as in the product configuration factory.
 */
package com.meldalio.logbook.common.network.factory;

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceUserAuthenticator;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizedHttpServiceUserConfiguration_Factory implements Factory {
  /**
   * Must yield an HttpServiceUserAuthenticator; the name matches the product factory's field, so
   * only the cast in get tells the two apart.
   */
  private final Provider httpServiceAuthenticatorProvider;

  private final Provider authorizedBackendConfigurationInterceptorProvider;

  private final Provider authorizationHeaderRequestInterceptorProvider;

  private final Provider clientDetailsHeaderInterceptorProvider;

  private final Provider acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider defaultKotlinXJsonHttpServiceConfigurationProvider;

  /**
   * The constructor order is authenticator, backend configuration, authorization header, client
   * details, Accept-Language, JSON configuration; create and the casts in get both rely on it.
   */
  private AuthorizedHttpServiceUserConfiguration_Factory(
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
  public AuthorizedHttpServiceUserConfiguration get() {
    // Resolves all six providers on every call in constructor order; if one yields an object of
    // the wrong type, the cast throws ClassCastException before the configuration is constructed.
    return newInstance((HttpServiceUserAuthenticator) httpServiceAuthenticatorProvider.get(), (AuthorizedBackendConfigurationInterceptor) authorizedBackendConfigurationInterceptorProvider.get(), (AuthorizationHeaderRequestInterceptor) authorizationHeaderRequestInterceptorProvider.get(), (ClientDetailsHeaderRequestInterceptor) clientDetailsHeaderInterceptorProvider.get(), (AcceptLanguageHeaderRequestInterceptor) acceptLanguageHeaderRequestInterceptorProvider.get(), (DefaultKotlinXJsonHttpServiceConfiguration) defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static AuthorizedHttpServiceUserConfiguration_Factory create(
      Provider httpServiceAuthenticatorProvider,
      Provider authorizedBackendConfigurationInterceptorProvider,
      Provider authorizationHeaderRequestInterceptorProvider,
      Provider clientDetailsHeaderInterceptorProvider,
      Provider acceptLanguageHeaderRequestInterceptorProvider,
      Provider defaultKotlinXJsonHttpServiceConfigurationProvider) {
    // Positional wiring: because every parameter is a raw Provider, passing two interceptor
    // providers in swapped order still compiles and fails only once get is called.
    return new AuthorizedHttpServiceUserConfiguration_Factory(httpServiceAuthenticatorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  /**
   * Lets callers build the configuration directly from ready objects, which skips the providers
   * and moves type checking to compile time.
   */
  public static AuthorizedHttpServiceUserConfiguration newInstance(
      HttpServiceUserAuthenticator httpServiceAuthenticator,
      AuthorizedBackendConfigurationInterceptor authorizedBackendConfigurationInterceptor,
      AuthorizationHeaderRequestInterceptor authorizationHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderRequestInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    return new AuthorizedHttpServiceUserConfiguration(httpServiceAuthenticator, authorizedBackendConfigurationInterceptor, authorizationHeaderRequestInterceptor, clientDetailsHeaderRequestInterceptor, acceptLanguageHeaderRequestInterceptor, defaultKotlinXJsonHttpServiceConfiguration);
  }
}
