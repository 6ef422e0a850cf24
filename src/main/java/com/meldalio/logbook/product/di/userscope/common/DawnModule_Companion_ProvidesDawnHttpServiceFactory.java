package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.network.DawnHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a DawnHttpService built from the authorized user configuration and the HTTP service
 * factory. Each get() builds a new one, because neither input is kept between calls.
 */
public final class DawnModule_Companion_ProvidesDawnHttpServiceFactory implements d_2 {
  private final g_2 authorizedHttpServiceConfigurationProvider;

  private final g_2 httpServiceFactoryProvider;

  private DawnModule_Companion_ProvidesDawnHttpServiceFactory(
      g_2 authorizedHttpServiceConfigurationProvider,
      g_2 httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DawnHttpService get() {
    // Java evaluates arguments left to right, so the configuration provider is queried before the
    // factory provider. If the first one throws, the second is never called.
    return providesDawnHttpService((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnHttpServiceFactory create(
      g_2 authorizedHttpServiceConfigurationProvider,
      g_2 httpServiceFactoryProvider) {
    return new DawnModule_Companion_ProvidesDawnHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DawnHttpService providesDawnHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    DawnHttpService service = DawnModule.Companion.providesDawnHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
