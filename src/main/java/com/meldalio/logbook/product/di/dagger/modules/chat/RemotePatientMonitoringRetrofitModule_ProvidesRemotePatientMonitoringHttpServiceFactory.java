/*
 * Builds a RemotePatientMonitoringHttpService from an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory by passing both to the module's provider method. The constructor only stores
 * the module and the two providers, and nothing is resolved until get(). Each get() pulls fresh
 * values from both providers and calls the module again. How many service instances exist
 * therefore depends on how those providers and the caller reuse results, not on this class.
 */
package com.meldalio.logbook.product.di.dagger.modules.chat;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringRetrofitModule_ProvidesRemotePatientMonitoringHttpServiceFactory implements Factory<RemotePatientMonitoringHttpService> {
  private final RemotePatientMonitoringRetrofitModule module;

  /**
   * Resolved first in each get(), before httpServiceFactoryProvider, because Java evaluates
   * arguments from left to right.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public RemotePatientMonitoringRetrofitModule_ProvidesRemotePatientMonitoringHttpServiceFactory(
      RemotePatientMonitoringRetrofitModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RemotePatientMonitoringHttpService get() {
    return providesRemotePatientMonitoringHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static RemotePatientMonitoringRetrofitModule_ProvidesRemotePatientMonitoringHttpServiceFactory create(
      RemotePatientMonitoringRetrofitModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new RemotePatientMonitoringRetrofitModule_ProvidesRemotePatientMonitoringHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * A caller that already holds resolved dependencies can use this static form to build the
   * service without wrapping them in providers.
   */
  public static RemotePatientMonitoringHttpService providesRemotePatientMonitoringHttpService(
      RemotePatientMonitoringRetrofitModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException instead of handing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
