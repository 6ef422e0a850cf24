/*
 * Builds a ConnectedServicesHttpService for injection from an authorized user configuration and an
 * HTTP service factory, both taken from providers. get() resolves the two dependencies and passes
 * them to the static method, which asks the held ConnectedServicesModule to build the service and
 * rejects a null result. The constructor is private, so instances come only from create(). Nothing
 * is cached: each get() returns whatever the module builds from fresh provider values.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  /**
   * Module instance that does the actual construction; it is kept for the factory's whole lifetime
   * and is needed on every get().
   */
  private final ConnectedServicesModule module;

  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbook_releaseFactory(
      ConnectedServicesModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ConnectedServicesHttpService get() {
    // Java evaluates arguments left to right, so the configuration provider is queried before the
    // HTTP service factory provider. Each raw Provider must yield the cast type or a
    // ClassCastException is thrown.
    return providesConnectedServicesHttpService$logbook_android_product_logbook_release(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbook_releaseFactory create(
      ConnectedServicesModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbook_releaseFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ConnectedServicesHttpService providesConnectedServicesHttpService$logbook_android_product_logbook_release(
      ConnectedServicesModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ConnectedServicesHttpService service = instance.providesConnectedServicesHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Turns a null from the module into a NullPointerException here, so a null service never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
