package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.notification.devicetoken.DeviceTokenHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Unlike the consent and connected-services factories, this takes the product-level configuration
 * rather than the user-level one. It calls the Companion, so no module is stored.
 */
public final class DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory implements d_2 {
  private final g_2 authorizedHttpServiceConfigurationProvider;

  private final g_2 httpServiceFactoryProvider;

  private DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory(
      g_2 authorizedHttpServiceConfigurationProvider,
      g_2 httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DeviceTokenHttpService get() {
    // The cast requires AuthorizedHttpServiceProductConfiguration. Binding the user configuration
    // here would throw ClassCastException when get() runs.
    return providesDeviceTokenHttpService((AuthorizedHttpServiceProductConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory create(
      g_2 authorizedHttpServiceConfigurationProvider,
      g_2 httpServiceFactoryProvider) {
    return new DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DeviceTokenHttpService providesDeviceTokenHttpService(
      AuthorizedHttpServiceProductConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    DeviceTokenHttpService service = DeviceTokenModule.Companion.providesDeviceTokenHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
