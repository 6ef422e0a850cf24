/*
 * Builds the DawnHttpService by giving DawnModule.providesDawnHttpService an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory. get() resolves the configuration
 * first, then the factory, then calls the module once; the static method serves callers that
 * already hold both values.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.dawn.network.DawnHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnHttpServiceFactory implements Factory<DawnHttpService> {
  private final DawnModule module;

  /**
   * Resolved on every get(), so each service built sees whatever configuration this provider
   * returns at that moment.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public DawnModule_ProvidesDawnHttpServiceFactory(DawnModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  /**
   * create only wraps the constructor and resolves none of the providers.
   */
  public static DawnModule_ProvidesDawnHttpServiceFactory create(DawnModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new DawnModule_ProvidesDawnHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DawnHttpService providesDawnHttpService(DawnModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Null from the module method becomes an immediate NullPointerException, so callers of get()
    // receive a non-null DawnHttpService or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }

  @Override
  public DawnHttpService get() {
    return providesDawnHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }
}
