/*
 * Supplies a CgmReportHttpService from an instance of ReportModule rather than from a companion,
 * so the factory carries the module object alongside two raw providers. get() reads the
 * configuration and HttpServiceFactory providers. It then calls the static method with the stored
 * module, which invokes the module's own providesCgmReportHttpService and null-checks the result.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.report.remote.CgmReportHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ReportModule_ProvidesCgmReportHttpServiceFactory implements Factory {
  /**
   * Set in create() and used on every get(). create() does not check it, so a null module fails
   * with NullPointerException only when get() reaches the instance call.
   */
  private final ReportModule module;

  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ReportModule_ProvidesCgmReportHttpServiceFactory(ReportModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public CgmReportHttpService get() {
    return providesCgmReportHttpService(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ReportModule_ProvidesCgmReportHttpServiceFactory create(ReportModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new ReportModule_ProvidesCgmReportHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static CgmReportHttpService providesCgmReportHttpService(ReportModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    CgmReportHttpService service = instance.providesCgmReportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null service from the module throws NullPointerException here.
    Preconditions.checkNotNull(service);
    return service;
  }
}
