/*
 * Supplies the BackendListHttpService. get reads a client-details header interceptor, an
 * HttpServiceFactory and a default KotlinX JSON service configuration, and hands all three to
 * NetworkFactoryModule.Companion, which returns the service. Unlike the account usage factory,
 * this one takes an interceptor and a JSON configuration instead of an authorized user
 * configuration, and it rejects a null result in the same way.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.BackendListHttpService;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class NetworkFactoryModule_Companion_ProvidesBackendListHttpServiceFactory implements Factory<BackendListHttpService> {
  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider;

  private NetworkFactoryModule_Companion_ProvidesBackendListHttpServiceFactory(
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public BackendListHttpService get() {
    // The interceptor provider is queried first, then the HttpServiceFactory, then the JSON
    // configuration. All three are resolved afresh on every call.
    return providesBackendListHttpService(clientDetailsHeaderInterceptorProvider.get(), httpServiceFactoryProvider.get(), defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static NetworkFactoryModule_Companion_ProvidesBackendListHttpServiceFactory create(
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new NetworkFactoryModule_Companion_ProvidesBackendListHttpServiceFactory(clientDetailsHeaderInterceptorProvider, httpServiceFactoryProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  public static BackendListHttpService providesBackendListHttpService(
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      HttpServiceFactory httpServiceFactory,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    // The argument order must match the companion method: interceptor, factory, JSON
    // configuration.
    BackendListHttpService service = NetworkFactoryModule.Companion.providesBackendListHttpService(clientDetailsHeaderInterceptor, httpServiceFactory, defaultKotlinXJsonHttpServiceConfiguration);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
