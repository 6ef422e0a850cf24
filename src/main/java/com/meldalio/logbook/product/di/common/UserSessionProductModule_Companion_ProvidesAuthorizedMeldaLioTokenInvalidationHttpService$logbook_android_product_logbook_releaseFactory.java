/*
 * Gives Dagger the authorized token invalidation HTTP service, which
 * UserSessionProductModule.Companion builds from an authorized product configuration and an HTTP
 * service factory. create() wraps the two providers in a new factory, and the constructor is
 * private. Each get() resolves the configuration provider and then the factory provider, then
 * forwards both to the static provides method. The static method calls the module and throws
 * NullPointerException if it returns null.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenInvalidationHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the authorized meldaLio token invalidation service. It is built from the product-level
 * authorized configuration, which is a different type from the user-level configuration used for
 * the authorized meldaLio token service.
 */
public final class UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AuthorizedMeldaLioTokenInvalidationHttpService> {
  /**
   * Takes the same product configuration type as the user HTTP service factory and the authorized
   * account OIDC token factory, so all three share that dependency type.
   */
  private final Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedMeldaLioTokenInvalidationHttpService get() {
    // Nothing is memoized, so each call resolves both providers and asks the module for a service
    // again.
    return providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Usable without providers. It passes its two arguments straight to the module and returns the
   * result once it is known to be non-null.
   */
  public static AuthorizedMeldaLioTokenInvalidationHttpService providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceProductConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AuthorizedMeldaLioTokenInvalidationHttpService service = UserSessionProductModule.Companion.providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null from the module turns into NullPointerException here rather than an injected null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
