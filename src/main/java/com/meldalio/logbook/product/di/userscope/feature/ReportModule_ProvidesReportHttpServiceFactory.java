/*
 * Supplies a LogbookReportHttpService through a ReportModule instance. It has the same shape as
 * the CGM report factory but calls the module's providesReportHttpService. The factory holds the
 * module and two raw providers. get() reads the authorized configuration, then the
 * HttpServiceFactory, and passes them with the module to the static method, which rejects a null
 * result.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ReportModule_ProvidesReportHttpServiceFactory implements Factory {
  /**
   * Supplied once through create() and reused for every get(). A null module is not caught there
   * and throws NullPointerException at the instance call in the static method.
   */
  private final ReportModule module;

  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ReportModule_ProvidesReportHttpServiceFactory(ReportModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public LogbookReportHttpService get() {
    return providesReportHttpService(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ReportModule_ProvidesReportHttpServiceFactory create(ReportModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new ReportModule_ProvidesReportHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static LogbookReportHttpService providesReportHttpService(ReportModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    LogbookReportHttpService service = instance.providesReportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException if the module returns a null service.
    Preconditions.checkNotNull(service);
    return service;
  }
}
