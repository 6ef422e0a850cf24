/*
 * Supplies the graph with an MdiamHttpService by taking an AuthorizedHttpServiceUserConfiguration
 * and an HttpServiceFactory from their providers and passing them to the module's Companion
 * method. create stores the two providers. get resolves them on every call and forwards to the
 * static providesMdiamHttpService, which does the call and the null check. Callers that already
 * hold both values can use that static method directly.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.cgm.mdiam.MdiamHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmMdiamModule_Companion_ProvidesMdiamHttpServiceFactory implements Factory<MdiamHttpService> {
  /**
   * The provider is kept instead of a resolved value, so each get fetches the configuration again;
   * the factory caches no result of its own.
   */
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private CgmMdiamModule_Companion_ProvidesMdiamHttpServiceFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public MdiamHttpService get() {
    // Java evaluates arguments left to right, so the configuration provider is queried before the
    // HTTP service factory provider.
    return providesMdiamHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static CgmMdiamModule_Companion_ProvidesMdiamHttpServiceFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new CgmMdiamModule_Companion_ProvidesMdiamHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static MdiamHttpService providesMdiamHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    MdiamHttpService service = CgmMdiamModule.Companion.providesMdiamHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // If the module method returned null, Dagger's check throws a NullPointerException here, so a
    // null service never reaches a consumer.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
