package com.meldalio.logbook.common.network.factory;

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceProductAuthenticator;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the user configuration factory, except that the authenticator is cast to
 * HttpServiceProductAuthenticator. The supplier passed as httpServiceAuthenticatorProvider must
 * yield that type.
 */
public final class AuthorizedHttpServiceProductConfiguration_Factory implements d_2 {
  private final g_2 httpServiceAuthenticatorProvider;

  private final g_2 authorizedBackendConfigurationInterceptorProvider;

  private final g_2 authorizationHeaderRequestInterceptorProvider;

  private final g_2 clientDetailsHeaderInterceptorProvider;

  private final g_2 acceptLanguageHeaderRequestInterceptorProvider;

  private final g_2 defaultKotlinXJsonHttpServiceConfigurationProvider;

  private AuthorizedHttpServiceProductConfiguration_Factory(
      g_2 httpServiceAuthenticatorProvider,
      g_2 authorizedBackendConfigurationInterceptorProvider,
      g_2 authorizationHeaderRequestInterceptorProvider,
      g_2 clientDetailsHeaderInterceptorProvider,
      g_2 acceptLanguageHeaderRequestInterceptorProvider,
      g_2 defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.httpServiceAuthenticatorProvider = httpServiceAuthenticatorProvider;
    this.authorizedBackendConfigurationInterceptorProvider = authorizedBackendConfigurationInterceptorProvider;
    this.authorizationHeaderRequestInterceptorProvider = authorizationHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public AuthorizedHttpServiceProductConfiguration get() {
    // All six suppliers are called on every get(), left to right, and a new configuration is
    // returned each time. A supplier that throws stops the calls after it.
    return newInstance((HttpServiceProductAuthenticator) httpServiceAuthenticatorProvider.get(), (AuthorizedBackendConfigurationInterceptor) authorizedBackendConfigurationInterceptorProvider.get(), (AuthorizationHeaderRequestInterceptor) authorizationHeaderRequestInterceptorProvider.get(), (ClientDetailsHeaderRequestInterceptor) clientDetailsHeaderInterceptorProvider.get(), (AcceptLanguageHeaderRequestInterceptor) acceptLanguageHeaderRequestInterceptorProvider.get(), (DefaultKotlinXJsonHttpServiceConfiguration) defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  /**
   * Six parameters share one type. Their order is authenticator, backend configuration,
   * authorization header, client details, accept language, JSON configuration. Only the casts in
   * get() check it.
   */
  public static AuthorizedHttpServiceProductConfiguration_Factory create(
      g_2 httpServiceAuthenticatorProvider,
      g_2 authorizedBackendConfigurationInterceptorProvider,
      g_2 authorizationHeaderRequestInterceptorProvider,
      g_2 clientDetailsHeaderInterceptorProvider,
      g_2 acceptLanguageHeaderRequestInterceptorProvider,
      g_2 defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new AuthorizedHttpServiceProductConfiguration_Factory(httpServiceAuthenticatorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  /**
   * The parameter is named httpServiceAuthenticator but must be the product variant.
   * HttpServiceUserAuthenticator is a separate type and is not accepted here.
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
