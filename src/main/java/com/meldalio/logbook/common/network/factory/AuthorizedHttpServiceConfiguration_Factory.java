/*
 * Assembles an AuthorizedHttpServiceConfiguration from six collaborators: an authenticator, four
 * request interceptors and a default kotlinx JSON service configuration. The factory stores one
 * Provider per collaborator. Each get() resolves all six and forwards them, in a fixed order, to
 * newInstance(), which calls the configuration's constructor. No dependency is requested until
 * get() runs, so creating the factory asks for none of them.
 */
package com.meldalio.logbook.common.network.factory;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceAuthenticator;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

/**
 * Holds no mutable state: every field is final and set once in the constructor.
 */
public final class AuthorizedHttpServiceConfiguration_Factory implements Factory<AuthorizedHttpServiceConfiguration> {
  private final Provider<HttpServiceAuthenticator> httpServiceAuthenticatorProvider;

  private final Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider;

  private final Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  /**
   * The last dependency is a configuration object rather than an interceptor, and it is resolved
   * the same deferred way as the others.
   */
  private final Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider;

  public AuthorizedHttpServiceConfiguration_Factory(
      Provider<HttpServiceAuthenticator> httpServiceAuthenticatorProvider,
      Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    // Providers are stored without null checks, so a null argument is only noticed as a
    // NullPointerException when get() dereferences it.
    this.httpServiceAuthenticatorProvider = httpServiceAuthenticatorProvider;
    this.authorizedBackendConfigurationInterceptorProvider = authorizedBackendConfigurationInterceptorProvider;
    this.authorizationHeaderRequestInterceptorProvider = authorizationHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public AuthorizedHttpServiceConfiguration get() {
    // Java evaluates these arguments left to right, so the authenticator is resolved first and the
    // JSON configuration last. If any provider throws, the ones after it are not called and no
    // configuration is built. Each successful call returns a newly constructed configuration.
    return newInstance(httpServiceAuthenticatorProvider.get(), authorizedBackendConfigurationInterceptorProvider.get(), authorizationHeaderRequestInterceptorProvider.get(), clientDetailsHeaderInterceptorProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. Its parameter order must match the
   * field order used by get(), so that each provider lines up with the constructor argument of the
   * same type.
   */
  public static AuthorizedHttpServiceConfiguration_Factory create(
      Provider<HttpServiceAuthenticator> httpServiceAuthenticatorProvider,
      Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new AuthorizedHttpServiceConfiguration_Factory(httpServiceAuthenticatorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  /**
   * Builds the configuration directly from already resolved objects, bypassing the providers. Its
   * argument order mirrors the AuthorizedHttpServiceConfiguration constructor, which is how get()
   * can reuse it.
   */
  public static AuthorizedHttpServiceConfiguration newInstance(
      HttpServiceAuthenticator httpServiceAuthenticator,
      AuthorizedBackendConfigurationInterceptor authorizedBackendConfigurationInterceptor,
      AuthorizationHeaderRequestInterceptor authorizationHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderRequestInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    // No validation happens here; the six arguments, including any null, are passed straight to
    // the constructor.
    return new AuthorizedHttpServiceConfiguration(httpServiceAuthenticator, authorizedBackendConfigurationInterceptor, authorizationHeaderRequestInterceptor, clientDetailsHeaderRequestInterceptor, acceptLanguageHeaderRequestInterceptor, defaultKotlinXJsonHttpServiceConfiguration);
  }
}
