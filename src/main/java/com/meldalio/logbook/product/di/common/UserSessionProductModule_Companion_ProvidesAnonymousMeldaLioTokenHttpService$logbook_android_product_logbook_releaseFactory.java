/*
 * create() is the only way to obtain this factory because the constructor is private, and it keeps
 * two providers that stay unresolved until get() runs. get() reads the configuration provider
 * before the factory provider and passes both to the static provides method. That method's null
 * check guards whatever the module returns.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the anonymous meldaLio token service from the anonymous configuration and an HTTP service
 * factory. UserSessionProductModule.Companion does the construction.
 */
public final class UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AnonymousMeldaLioTokenHttpService> {
  /**
   * Same AnonymousHttpServiceConfiguration type that the anonymous account OIDC token factory
   * requests, so both anonymous token services ask Dagger for one configuration type.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousMeldaLioTokenHttpService get() {
    // Not cached. A second get() calls the module again, so one shared instance exists only if the
    // caller keeps the result.
    return providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Callable without providers when both arguments are at hand. It returns whatever the module
   * built, once that result passes the null check.
   */
  public static AnonymousMeldaLioTokenHttpService providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AnonymousMeldaLioTokenHttpService service = UserSessionProductModule.Companion.providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
