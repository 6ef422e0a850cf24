/*
 * Supplies a DawnHttpService that the stored DawnModule builds from an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory, both pulled from providers.
 * Construction only records the module and the two providers. get resolves both dependencies in
 * argument order and then calls the module through the static method, which rejects a null result.
 * The factory holds no other state, so each get call repeats the whole path.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.meldalio.logbook.common.dawn.network.DawnHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnHttpServiceFactory implements Factory<DawnHttpService> {
  private final DawnModule module;

  /**
   * Resolved first in get, so if it fails the HttpServiceFactory provider is never asked.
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

  @Override
  public DawnHttpService get() {
    // Both dependencies are resolved on every call, so if either provider hands out new objects,
    // each DawnHttpService is built from its own.
    return providesDawnHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static DawnModule_ProvidesDawnHttpServiceFactory create(DawnModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new DawnModule_ProvidesDawnHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DawnHttpService providesDawnHttpService(DawnModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Returns the module's service unchanged when it is non-null and throws NullPointerException
    // when it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
