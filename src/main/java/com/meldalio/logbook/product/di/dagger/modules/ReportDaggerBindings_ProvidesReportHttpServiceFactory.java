/*
 * Provides the ReportHttpService from a ReportDaggerBindings instance, feeding it an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory. The constructor stores the module
 * and two providers. get() reads both providers and forwards everything to the static
 * providesReportHttpService, which calls the module method and checks the result for null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.report.remote.ReportHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportDaggerBindings_ProvidesReportHttpServiceFactory implements Factory<ReportHttpService> {
  // Receiver for the instance method providesReportHttpService; passed through unchanged on every
  // get().
  private final ReportDaggerBindings module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ReportDaggerBindings_ProvidesReportHttpServiceFactory(ReportDaggerBindings module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ReportHttpService get() {
    // No caching: each call reads both providers and makes a new call on the module, so any
    // sharing of one service has to come from outside this class.
    return providesReportHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  // Returns a new factory on each call, unlike the single shared instance used by the factories
  // here that take no dependencies.
  public static ReportDaggerBindings_ProvidesReportHttpServiceFactory create(
      ReportDaggerBindings module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ReportDaggerBindings_ProvidesReportHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ReportHttpService providesReportHttpService(ReportDaggerBindings instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
