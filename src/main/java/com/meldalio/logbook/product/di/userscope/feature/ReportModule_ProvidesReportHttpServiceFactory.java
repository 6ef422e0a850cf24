package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Same shape as the CGM report factory: a fixed ReportModule plus two providers that are resolved
 * on each get().
 */
public final class ReportModule_ProvidesReportHttpServiceFactory implements Factory {
  private final ReportModule module;

  private final Provider2 authorizedHttpServiceConfigurationProvider;

  private final Provider2 httpServiceFactoryProvider;

  private ReportModule_ProvidesReportHttpServiceFactory(ReportModule module,
      Provider2 authorizedHttpServiceConfigurationProvider,
      Provider2 httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public LogbookReportHttpService get() {
    // The casts are unchecked at compile time. A provider of the wrong type throws a
    // ClassCastException here.
    return providesReportHttpService(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ReportModule_ProvidesReportHttpServiceFactory create(ReportModule module,
      Provider2 authorizedHttpServiceConfigurationProvider,
      Provider2 httpServiceFactoryProvider) {
    return new ReportModule_ProvidesReportHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static LogbookReportHttpService providesReportHttpService(ReportModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Calls the instance method, so a null module passed to create() only fails at this point,
    // with a NullPointerException.
    LogbookReportHttpService service = instance.providesReportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    NullCheck.checkNotNull(service);
    return service;
  }
}
