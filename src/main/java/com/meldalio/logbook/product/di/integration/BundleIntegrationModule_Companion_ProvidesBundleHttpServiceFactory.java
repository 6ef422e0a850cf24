/*
 * Supplies a BundleHttpService by fetching an authorized HTTP configuration and an HTTP service
 * factory from providers and handing them to BundleIntegrationModule's companion object. Because
 * the call goes through the companion, no module instance is held. The get method and the static
 * helper share one path that ends in a null check.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.bundle.BundleHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BundleIntegrationModule_Companion_ProvidesBundleHttpServiceFactory implements Factory<BundleHttpService> {
  /**
   * Held as providers, so the configuration and the factory are resolved lazily, once per get
   * call, rather than at construction.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  @Override
  public BundleHttpService get() {
    return providesBundleHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public BundleIntegrationModule_Companion_ProvidesBundleHttpServiceFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  public static BundleIntegrationModule_Companion_ProvidesBundleHttpServiceFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new BundleIntegrationModule_Companion_ProvidesBundleHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static BundleHttpService providesBundleHttpService(
      AuthorizedHttpServiceConfiguration httpConfiguration, HttpServiceFactory httpServiceFactory) {
    BundleHttpService service = BundleIntegrationModule.Companion.providesBundleHttpService(httpConfiguration, httpServiceFactory);
    // Throws NullPointerException when the companion method returns null, so a missing service
    // fails at lookup time.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
