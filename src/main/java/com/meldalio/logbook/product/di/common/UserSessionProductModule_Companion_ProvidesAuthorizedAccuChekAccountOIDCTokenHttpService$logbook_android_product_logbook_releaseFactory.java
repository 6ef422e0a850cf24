package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthorizedAccuChekAccountOIDCTokenHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the authorized AccuChek account OIDC token service. It uses the product-level
 * authorized configuration, not the user-level one taken by the meldaLio token service in
 * UserSessionUserModule.
 */
public final class UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory implements d_2<AuthorizedAccuChekAccountOIDCTokenHttpService> {
  private final g_2<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(
      g_2<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedAccuChekAccountOIDCTokenHttpService get() {
    // Nothing is stored, so each call reads both providers again, configuration before factory,
    // and asks the module for a service.
    return providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      g_2<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    // The constructor is private, so create is the only way to get an instance, and each call
    // returns a new one.
    return new UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AuthorizedAccuChekAccountOIDCTokenHttpService providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceProductConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AuthorizedAccuChekAccountOIDCTokenHttpService service = UserSessionProductModule.Companion.providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
