package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the anonymous meldaLio token service from the anonymous configuration and an HTTP service
 * factory. UserSessionProductModule.Companion does the construction.
 */
public final class UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory implements d_2<AnonymousMeldaLioTokenHttpService> {
  private final g_2<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(
      g_2<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousMeldaLioTokenHttpService get() {
    // Each call reads both providers again, configuration first, and asks the module again, since
    // no result is kept here.
    return providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      g_2<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    // The private constructor makes create the only way to get an instance, and each call returns
    // a new one.
    return new UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AnonymousMeldaLioTokenHttpService providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AnonymousMeldaLioTokenHttpService service = UserSessionProductModule.Companion.providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
