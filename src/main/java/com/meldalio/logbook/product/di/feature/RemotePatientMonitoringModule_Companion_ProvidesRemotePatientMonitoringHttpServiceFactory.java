/*
 * Builds a RemotePatientMonitoringHttpService for Dagger from an
 * AuthorizedHttpServiceUserConfiguration and an HttpServiceFactory. Both are passed to
 * RemotePatientMonitoringModule's companion. create stores the two providers, get resolves them on
 * every call, and the static helper performs the companion call and rejects a null result. This
 * service is built from the authorized user configuration, whereas the IntroModule factories use
 * an anonymous configuration.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringHttpServiceFactory implements Factory<RemotePatientMonitoringHttpService> {
  /**
   * Field and parameter names omit "User", but the type is AuthorizedHttpServiceUserConfiguration;
   * the value is resolved only in get.
   */
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Private; create is the only way to obtain a factory.
   */
  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringHttpServiceFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RemotePatientMonitoringHttpService get() {
    // The configuration is resolved before the HttpServiceFactory, and a new companion call is
    // made on each invocation.
    return providesRemotePatientMonitoringHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringHttpServiceFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Usable with already-resolved values; get routes through it, so both entry points share the
   * null check.
   */
  public static RemotePatientMonitoringHttpService providesRemotePatientMonitoringHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    RemotePatientMonitoringHttpService service = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Rejects a null service with a NullPointerException.
    Preconditions.checkNotNull(service);
    return service;
  }
}
