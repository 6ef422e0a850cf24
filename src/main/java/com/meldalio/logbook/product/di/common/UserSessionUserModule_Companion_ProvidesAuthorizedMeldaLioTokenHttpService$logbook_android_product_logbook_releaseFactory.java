package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the authorized meldaLio token service. It takes AuthorizedHttpServiceUserConfiguration,
 * unlike the other authorized services in this package, which take the product configuration.
 */
public final class UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory implements d_2<AuthorizedMeldaLioTokenHttpService> {
  private final g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedMeldaLioTokenHttpService get() {
    // Each call reads both providers again, configuration before factory, and asks the module
    // again, because this class stores nothing.
    return providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    // The constructor is private, so create is the only way to get an instance, and each call
    // returns a new one.
    return new UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AuthorizedMeldaLioTokenHttpService providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AuthorizedMeldaLioTokenHttpService service = UserSessionUserModule.Companion.providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
