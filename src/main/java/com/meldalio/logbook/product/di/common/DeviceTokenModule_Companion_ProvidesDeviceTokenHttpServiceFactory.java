/*
 * Supplies a DeviceTokenHttpService built from an authorized product configuration and an HTTP
 * service factory. Each get() resolves both from providers and passes them to the static method.
 * That method delegates to the module's Companion and checks the result for null. No module
 * instance is held, and create() is the only way to build a factory.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.notification.devicetoken.DeviceTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory implements Factory {
  /**
   * Must yield an AuthorizedHttpServiceProductConfiguration, the product-level type, unlike the
   * user configuration taken by the consent and connected-services factories.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DeviceTokenHttpService get() {
    // Configuration is resolved before the HTTP service factory, and both are resolved again on
    // every call because nothing is cached.
    return providesDeviceTokenHttpService((AuthorizedHttpServiceProductConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DeviceTokenHttpService providesDeviceTokenHttpService(
      AuthorizedHttpServiceProductConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    DeviceTokenHttpService service = DeviceTokenModule.Companion.providesDeviceTokenHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null service from the Companion fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
