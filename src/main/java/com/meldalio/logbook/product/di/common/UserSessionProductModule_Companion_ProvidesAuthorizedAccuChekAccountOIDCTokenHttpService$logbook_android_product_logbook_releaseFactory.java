/*
 * Builds the authorized account OIDC token HTTP service for Dagger from two providers, one for the
 * product authorized configuration and one for an HTTP service factory. get() resolves them in
 * that order and hands both to the static provides method. That method calls
 * UserSessionProductModule.Companion and fails with NullPointerException on a null result. The
 * constructor is private, so create() is the entry point, and each create() call allocates a new
 * factory.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthorizedAccuChekAccountOIDCTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the authorized AccuChek account OIDC token service. It uses the product-level
 * authorized configuration, not the user-level one taken by the meldaLio token service in
 * UserSessionUserModule.
 */
public final class UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AuthorizedAccuChekAccountOIDCTokenHttpService> {
  /**
   * The static provides method's parameter takes this same product configuration type, so the two
   * declarations must change together.
   */
  private final Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedAccuChekAccountOIDCTokenHttpService get() {
    // Both providers are queried each time, and the built service is not stored in this factory.
    return providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Lets callers that already hold a configuration and a factory skip the providers while keeping
   * the null check.
   */
  public static AuthorizedAccuChekAccountOIDCTokenHttpService providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceProductConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AuthorizedAccuChekAccountOIDCTokenHttpService service = UserSessionProductModule.Companion.providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Stops a null from the module from reaching any injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
