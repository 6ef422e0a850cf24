/*
 * Builds a DawnHttpService from two inputs, an authorized per-user HTTP configuration and an HTTP
 * service factory. Both are pulled from providers on each get() and passed to the module's
 * companion method. The result is checked for null and returned without being kept, so every get()
 * repeats the lookups and the module call.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.network.DawnHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DawnModule_Companion_ProvidesDawnHttpServiceFactory implements Factory {
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private DawnModule_Companion_ProvidesDawnHttpServiceFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DawnHttpService get() {
    // Arguments are evaluated left to right, so the configuration provider is queried before the
    // factory provider. The raw providers are cast here, and a provider of the wrong type fails
    // with ClassCastException.
    return providesDawnHttpService((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnHttpServiceFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new DawnModule_Companion_ProvidesDawnHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DawnHttpService providesDawnHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    DawnHttpService service = DawnModule.Companion.providesDawnHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
