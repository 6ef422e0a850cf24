/*
 * Supplies the anonymous AccuChek account OIDC token HTTP service to the dependency graph by
 * delegating to the companion binding method in UserSessionDaggerBindings. The factory holds two
 * providers. Each get call pulls a configuration and an HTTP service factory from them and passes
 * both to the static provides method, which rejects a null result. create and the constructor only
 * store the providers, and no service instance is kept here.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionDaggerBindings_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory implements Factory<AnonymousAccuChekAccountOIDCTokenHttpService> {
  /**
   * Held as a Provider rather than a resolved value, so the anonymous configuration is looked up
   * only when get asks for a service.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionDaggerBindings_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousAccuChekAccountOIDCTokenHttpService get() {
    // The configuration provider is called before the HTTP service factory provider, in the same
    // order as the static method's parameters.
    return providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook(anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionDaggerBindings_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory create(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionDaggerBindings_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory(anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Can be called without a factory instance by code that already holds both dependencies.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the companion method
   * returns null, so get never hands out null.
   */
  public static AnonymousAccuChekAccountOIDCTokenHttpService providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook(
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(UserSessionDaggerBindings.Companion.providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook(anonymousHttpServiceConfiguration, httpServiceFactory));
  }
}
