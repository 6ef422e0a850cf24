/*
 * Builds the DeviceTokenHttpService from an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory. It holds no module object: the static providesDeviceTokenHttpService calls
 * NotificationModule.Companion, so the factory stores only the two providers. get() resolves both
 * and forwards them. The static method also serves callers that already hold both objects.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.notification.DeviceTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_Companion_ProvidesDeviceTokenHttpServiceFactory implements Factory<DeviceTokenHttpService> {
  /**
   * Its value reaches the companion as the argument named httpServiceConfiguration; only the
   * argument order links the two names.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public NotificationModule_Companion_ProvidesDeviceTokenHttpServiceFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DeviceTokenHttpService get() {
    // The configuration is resolved before the service factory. If the companion returns a null
    // service, a NullPointerException is thrown rather than the null being injected.
    return providesDeviceTokenHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static NotificationModule_Companion_ProvidesDeviceTokenHttpServiceFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new NotificationModule_Companion_ProvidesDeviceTokenHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DeviceTokenHttpService providesDeviceTokenHttpService(
      AuthorizedHttpServiceConfiguration httpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.providesDeviceTokenHttpService(httpServiceConfiguration, httpServiceFactory));
  }
}
