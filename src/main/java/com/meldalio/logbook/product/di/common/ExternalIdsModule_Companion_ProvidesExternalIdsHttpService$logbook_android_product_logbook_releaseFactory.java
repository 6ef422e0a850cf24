package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies ExternalIdsHttpService from the authorized user configuration and the
 * HttpServiceFactory. The suffixed method name here must match the companion method it calls, so
 * renaming only one side breaks the call.
 */
public final class ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory implements d_2<ExternalIdsHttpService> {
  private final g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ExternalIdsHttpService get() {
    // The configuration is resolved before the service factory, following left-to-right argument
    // evaluation. Both are resolved again on every call.
    return providesExternalIdsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory create(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ExternalIdsHttpService providesExternalIdsHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ExternalIdsHttpService service = ExternalIdsModule.Companion.providesExternalIdsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
