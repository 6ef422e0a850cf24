/*
 * Wires the anonymous meldaLio token HTTP service into the dependency graph. get reads the
 * anonymous configuration and the HTTP service factory from the two stored providers on every
 * call. It hands them to the static provides method, which forwards to the
 * UserSessionDaggerBindings companion and checks the result for null. create only wraps the
 * providers in a new factory, so nothing is resolved until get runs.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the anonymous meldaLio token service. It takes the anonymous configuration type, so an
 * authorized configuration cannot be wired in by mistake.
 */
public final class UserSessionDaggerBindings_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbookFactory implements Factory<AnonymousMeldaLioTokenHttpService> {
  /**
   * Kept as a Provider so the anonymous configuration is obtained lazily, once per get call.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionDaggerBindings_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbookFactory(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousMeldaLioTokenHttpService get() {
    // Each call queries both providers again. Whether the same configuration or factory instance
    // comes back depends on how those providers are scoped.
    return providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook(anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionDaggerBindings_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbookFactory create(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionDaggerBindings_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbookFactory(anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AnonymousMeldaLioTokenHttpService providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook(
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides turns a null from the companion binding into a NullPointerException
    // here, instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(UserSessionDaggerBindings.Companion.providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook(anonymousHttpServiceConfiguration, httpServiceFactory));
  }
}
