/*
 * Supplies the authorized meldaLio token HTTP service to the dependency graph. The factory keeps a
 * provider for the authorized configuration and one for the HTTP service factory, and resolves
 * both each time get is called. It then calls the static provides method, which delegates to the
 * UserSessionDaggerBindings companion and fails on a null result. create builds a new factory
 * around the given providers and does not cache the service it produces.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the authorized meldaLio token service from the authorized configuration and the shared HTTP
 * service factory.
 */
public final class UserSessionDaggerBindings_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbookFactory implements Factory<AuthorizedMeldaLioTokenHttpService> {
  /**
   * Typed on the authorized configuration, so only a binding of that type can be injected here.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionDaggerBindings_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedMeldaLioTokenHttpService get() {
    // Both providers are queried on every call. Any reuse of the resulting service depends on the
    // scope of the component that owns this factory.
    return providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionDaggerBindings_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionDaggerBindings_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AuthorizedMeldaLioTokenHttpService providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
    // callers of get can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(UserSessionDaggerBindings.Companion.providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
