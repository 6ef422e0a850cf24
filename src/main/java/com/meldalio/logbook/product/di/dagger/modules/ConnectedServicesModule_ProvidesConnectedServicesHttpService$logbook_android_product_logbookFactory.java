/*
 * Supplies a ConnectedServicesHttpService by calling the provider method on a
 * ConnectedServicesModule instance with an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory. The module is fixed at construction, while the two dependencies come from
 * providers queried on each get. The static method lets callers build the service directly from
 * ready values without a factory.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbookFactory implements Factory<ConnectedServicesHttpService> {
  /**
   * Held as given, with no null check here; a null module fails with NullPointerException only
   * when get or the static method dereferences it.
   */
  private final ConnectedServicesModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbookFactory(
      ConnectedServicesModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ConnectedServicesHttpService get() {
    // Java evaluates the arguments left to right, so the configuration provider is asked before
    // the HTTP factory provider on every call.
    return providesConnectedServicesHttpService$logbook_android_product_logbook(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbookFactory create(
      ConnectedServicesModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbookFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ConnectedServicesHttpService providesConnectedServicesHttpService$logbook_android_product_logbook(
      ConnectedServicesModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides rejects a null return from the module with NullPointerException and
    // otherwise passes the service through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedServicesHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
