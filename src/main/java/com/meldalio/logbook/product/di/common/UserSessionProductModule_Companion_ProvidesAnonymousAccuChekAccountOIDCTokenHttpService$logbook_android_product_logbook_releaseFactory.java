/*
 * Provides Dagger with the anonymous account OIDC token HTTP service, which
 * UserSessionProductModule.Companion builds from an anonymous HTTP service configuration and an
 * HTTP service factory. create() stores the two providers. get() resolves them, configuration
 * first, and passes both to the static provides method, which calls the module and rejects a null
 * result. That static method can also be called with the two values directly, bypassing the
 * providers.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class UserSessionProductModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AnonymousAccuChekAccountOIDCTokenHttpService> {
  /**
   * Uses the anonymous configuration type, while the authorized token services in this package
   * take an authorized configuration type.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionProductModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousAccuChekAccountOIDCTokenHttpService get() {
    // Both providers are resolved and the module is called on every invocation, and nothing is
    // cached in this class.
    return providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionProductModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionProductModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AnonymousAccuChekAccountOIDCTokenHttpService providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AnonymousAccuChekAccountOIDCTokenHttpService service = UserSessionProductModule.Companion.providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfiguration, httpServiceFactory);
    // If the module returns null, this throws NullPointerException instead of letting the null be
    // injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
