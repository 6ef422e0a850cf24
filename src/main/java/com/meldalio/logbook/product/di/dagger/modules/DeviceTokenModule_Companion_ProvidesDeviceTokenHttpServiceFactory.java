/*
 * Supplies a DeviceTokenHttpService from an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory by calling providesDeviceTokenHttpService through the static Companion field
 * of DeviceTokenModule. Because that method is reached statically, the factory holds only the two
 * providers and no module. create builds the factory, and get resolves the providers and delegates
 * to the static method.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.notification.devicetoken.DeviceTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory implements Factory<DeviceTokenHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DeviceTokenHttpService get() {
    // Both providers are resolved at each call, the configuration first, and the result is not
    // kept.
    return providesDeviceTokenHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DeviceTokenHttpService providesDeviceTokenHttpService(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null from the companion method is turned into NullPointerException here, so callers of get
    // and of this static method never see null.
    return Preconditions.checkNotNullFromProvides(DeviceTokenModule.Companion.providesDeviceTokenHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
