package com.meldalio.logbook.common.network.factory;

import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AnonymousBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import zt.d_2;
import zt.g_2;

/**
 * Unlike the authorized configuration factories in this package, this one takes no authenticator
 * and no authorization-header interceptor. It takes only the backend, client-details and
 * accept-language interceptors plus the JSON configuration.
 */
public final class AnonymousHttpServiceConfiguration_Factory implements d_2 {
  private final g_2 anonymousBackendConfigurationInterceptorProvider;

  private final g_2 clientDetailsHeaderInterceptorProvider;

  private final g_2 acceptLanguageHeaderRequestInterceptorProvider;

  private final g_2 defaultKotlinXJsonHttpServiceConfigurationProvider;

  private AnonymousHttpServiceConfiguration_Factory(
      g_2 anonymousBackendConfigurationInterceptorProvider,
      g_2 clientDetailsHeaderInterceptorProvider,
      g_2 acceptLanguageHeaderRequestInterceptorProvider,
      g_2 defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.anonymousBackendConfigurationInterceptorProvider = anonymousBackendConfigurationInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public AnonymousHttpServiceConfiguration get() {
    // Each call fetches all four dependencies, left to right, and builds a new configuration. This
    // factory shares nothing between calls.
    return newInstance((AnonymousBackendConfigurationInterceptor) anonymousBackendConfigurationInterceptorProvider.get(), (ClientDetailsHeaderRequestInterceptor) clientDetailsHeaderInterceptorProvider.get(), (AcceptLanguageHeaderRequestInterceptor) acceptLanguageHeaderRequestInterceptorProvider.get(), (DefaultKotlinXJsonHttpServiceConfiguration) defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  /**
   * All four suppliers share one type. The order (backend configuration, client details, accept
   * language, JSON configuration) must match newInstance, or get() throws ClassCastException.
   */
  public static AnonymousHttpServiceConfiguration_Factory create(
      g_2 anonymousBackendConfigurationInterceptorProvider,
      g_2 clientDetailsHeaderInterceptorProvider,
      g_2 acceptLanguageHeaderRequestInterceptorProvider,
      g_2 defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new AnonymousHttpServiceConfiguration_Factory(anonymousBackendConfigurationInterceptorProvider, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  public static AnonymousHttpServiceConfiguration newInstance(
      AnonymousBackendConfigurationInterceptor anonymousBackendConfigurationInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderRequestInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    return new AnonymousHttpServiceConfiguration(anonymousBackendConfigurationInterceptor, clientDetailsHeaderRequestInterceptor, acceptLanguageHeaderRequestInterceptor, defaultKotlinXJsonHttpServiceConfiguration);
  }
}
