/*
 * Supplies the anonymous account OIDC token HTTP service to Dagger through a provider method on
 * the Companion of UserSessionModule, so no module instance is stored. get() resolves an
 * AnonymousHttpServiceConfiguration and the HTTP service factory, then passes both to the static
 * provider method, which calls the Companion and rejects a null result. The constructor and create
 * only keep the providers, so nothing is built until get() runs.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService;

public final class UserSessionModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AnonymousAccuChekAccountOIDCTokenHttpService> {
  /**
   * Takes the anonymous configuration type, not the authorized one used by the authorized token
   * factories, so this binding depends on whatever the graph binds for
   * AnonymousHttpServiceConfiguration.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousAccuChekAccountOIDCTokenHttpService get() {
    // Resolves the configuration first, then the factory, and calls the Companion method again on
    // every call because this class caches nothing.
    return providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AnonymousAccuChekAccountOIDCTokenHttpService providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AnonymousAccuChekAccountOIDCTokenHttpService service = UserSessionModule.Companion.providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfiguration, httpServiceFactory);
    // A null from the Companion method becomes a NullPointerException here instead of reaching the
    // injected class.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
