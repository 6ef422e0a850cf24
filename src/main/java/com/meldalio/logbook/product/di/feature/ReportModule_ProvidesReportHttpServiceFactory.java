/*
 * Supplies a ReportHttpService by combining a held ReportModule instance with an authorized HTTP
 * configuration and an HTTP service factory taken from providers. On each call, get resolves both
 * providers and forwards them with the module to the static helper, which calls the module's
 * instance method and rejects a null result.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.report.remote.ReportHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ReportModule_ProvidesReportHttpServiceFactory implements Factory<ReportHttpService> {
  /**
   * The module is stored directly, unlike the other inputs, because providesReportHttpService is
   * an instance method on it.
   */
  private final ReportModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  @Override
  public ReportHttpService get() {
    // Arguments are evaluated left to right, so each time get runs the configuration provider is
    // queried before the factory provider.
    return providesReportHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public ReportModule_ProvidesReportHttpServiceFactory(ReportModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  public static ReportModule_ProvidesReportHttpServiceFactory create(ReportModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ReportModule_ProvidesReportHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ReportHttpService providesReportHttpService(ReportModule instance,
      AuthorizedHttpServiceConfiguration httpConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ReportHttpService service = instance.providesReportHttpService(httpConfiguration, httpServiceFactory);
    // A null return from the module raises NullPointerException here rather than reaching the
    // object being injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
