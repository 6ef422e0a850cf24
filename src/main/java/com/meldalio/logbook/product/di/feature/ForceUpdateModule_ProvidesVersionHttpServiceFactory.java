/*
 * Supplies a VersionHttpService for Dagger through a stored ForceUpdateModule. The module receives
 * a client-details header interceptor, an HttpServiceFactory and a default kotlinx JSON HTTP
 * service configuration. Unlike the other HTTP service factories alongside it, it takes neither an
 * authorized nor an anonymous configuration, only the interceptor and the JSON configuration. Each
 * get() reads all three providers, casts their values and calls the module on the held instance,
 * and the null check turns a null service into an exception.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;
import com.meldalio.logbook.feature.forceupdate.VersionHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see ForceUpdateModule#providesVersionHttpService
 */
public final class ForceUpdateModule_ProvidesVersionHttpServiceFactory implements Factory {
  private final ForceUpdateModule module;

  /**
   * Its value reaches the module as the interceptor argument, first after the module itself.
   */
  private final Provider clientDetailsHeaderInterceptorProvider;

  private final Provider httpServiceFactoryProvider;

  private final Provider defaultKotlinXJsonHttpServiceConfigurationProvider;

  private ForceUpdateModule_ProvidesVersionHttpServiceFactory(ForceUpdateModule module,
      Provider clientDetailsHeaderInterceptorProvider,
      Provider httpServiceFactoryProvider,
      Provider defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.module = module;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public VersionHttpService get() {
    // Argument order must follow the module method: interceptor, then HttpServiceFactory, then the
    // JSON configuration; because the providers are raw, a swap compiles and fails only at these
    // casts.
    return providesVersionHttpService(module, (ClientDetailsHeaderRequestInterceptor) clientDetailsHeaderInterceptorProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get(), (DefaultKotlinXJsonHttpServiceConfiguration) defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  /**
   * Providers must come in the constructor's order; the module argument is stored as given and
   * used on every get().
   */
  public static ForceUpdateModule_ProvidesVersionHttpServiceFactory create(
      ForceUpdateModule module,
      Provider clientDetailsHeaderInterceptorProvider,
      Provider httpServiceFactoryProvider,
      Provider defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new ForceUpdateModule_ProvidesVersionHttpServiceFactory(module, clientDetailsHeaderInterceptorProvider, httpServiceFactoryProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  public static VersionHttpService providesVersionHttpService(ForceUpdateModule instance,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      HttpServiceFactory httpServiceFactory,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    VersionHttpService service = instance.providesVersionHttpService(clientDetailsHeaderInterceptor, httpServiceFactory, defaultKotlinXJsonHttpServiceConfiguration);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
