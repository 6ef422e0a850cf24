/*
 * Produces the authorized token HTTP service for Dagger. get() resolves the authorized
 * configuration and the HTTP service factory and passes them to the static provider method. That
 * method delegates to the Companion of UserSessionModule and stops a null from leaving the
 * binding. The constructor and create just store the providers, so the service and its
 * dependencies are not built until get() runs.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService;

/**
 * Supplies AuthorizedMeldaLioTokenHttpService via the UserSessionModule Companion, so this factory
 * carries only the two providers.
 */
public final class UserSessionModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AuthorizedMeldaLioTokenHttpService> {
  /**
   * Queried once per get() call, and the factory never keeps what it returns, so a provider
   * yielding different objects over time leads to services built with different configurations.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedMeldaLioTokenHttpService get() {
    // Arguments resolve left to right, configuration then factory, and each call invokes the
    // Companion method again.
    return providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Bound to the authorized configuration type. The anonymous MeldaLio token service uses a separate
   * factory and a separate configuration type.
   */
  public static AuthorizedMeldaLioTokenHttpService providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Being static, this lets callers that already hold both dependencies obtain the service
    // without creating this factory.
    AuthorizedMeldaLioTokenHttpService service = UserSessionModule.Companion.providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null here raises NullPointerException, so the failure points at this provider method
    // rather than at a later use.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
