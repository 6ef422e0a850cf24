package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenInvalidationHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the authorized meldaLio token invalidation service. It is built from the product-level
 * authorized configuration, which is a different type from the user-level configuration used for
 * the authorized meldaLio token service.
 */
public final class UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory implements d_2<AuthorizedMeldaLioTokenInvalidationHttpService> {
  private final g_2<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory(
      g_2<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedMeldaLioTokenInvalidationHttpService get() {
    // No result is kept here, so each call reads both providers again, configuration first, and
    // asks the module again.
    return providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory create(
      g_2<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    // The private constructor leaves create as the only way to get an instance, and each call
    // returns a new one.
    return new UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AuthorizedMeldaLioTokenInvalidationHttpService providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceProductConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AuthorizedMeldaLioTokenInvalidationHttpService service = UserSessionProductModule.Companion.providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
