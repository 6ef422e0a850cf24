/*
 * Supplies the BackendListHttpService by handing three collaborators to the
 * NetworkFactoryDaggerBindings companion: a ClientDetailsHeaderRequestInterceptor, the
 * HttpServiceFactory and a DefaultKotlinXJsonHttpServiceConfiguration. All three arrive as
 * providers stored at construction and are resolved together inside get(). They then flow through
 * the static providesBackendListHttpService, which guards against a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.BackendListHttpService;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactoryDaggerBindings_Companion_ProvidesBackendListHttpServiceFactory implements Factory<BackendListHttpService> {
  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider;

  public NetworkFactoryDaggerBindings_Companion_ProvidesBackendListHttpServiceFactory(
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public BackendListHttpService get() {
    // All three providers are queried on every call, in the order interceptor, service factory,
    // JSON configuration, so any side effects in those providers happen in that order. None of the
    // resolved values are kept between calls.
    return providesBackendListHttpService(clientDetailsHeaderInterceptorProvider.get(), httpServiceFactoryProvider.get(), defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static NetworkFactoryDaggerBindings_Companion_ProvidesBackendListHttpServiceFactory create(
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new NetworkFactoryDaggerBindings_Companion_ProvidesBackendListHttpServiceFactory(clientDetailsHeaderInterceptorProvider, httpServiceFactoryProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  /**
   * Static path for callers with ready instances. The three parameter types all differ, so passing
   * arguments in the wrong order fails to compile instead of silently miswiring the service; a
   * null service from the companion throws.
   */
  public static BackendListHttpService providesBackendListHttpService(
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      HttpServiceFactory httpServiceFactory,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    return Preconditions.checkNotNullFromProvides(NetworkFactoryDaggerBindings.Companion.providesBackendListHttpService(clientDetailsHeaderInterceptor, httpServiceFactory, defaultKotlinXJsonHttpServiceConfiguration));
  }
}
