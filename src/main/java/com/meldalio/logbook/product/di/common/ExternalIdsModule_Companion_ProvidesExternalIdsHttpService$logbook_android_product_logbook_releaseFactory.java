/*
 * Yields an ExternalIdsHttpService by resolving an AuthorizedHttpServiceUserConfiguration and an
 * HttpServiceFactory and passing them to the companion method of ExternalIdsModule. Each get()
 * reads both providers in that order, and the static method delegates and then refuses a null
 * service. How the configuration and the factory turn into a service is left entirely to the
 * companion method.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory implements Factory<ExternalIdsHttpService> {
  /**
   * Holds the provider for the authorized configuration, which is read only when get runs, not
   * when the factory is created.
   */
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ExternalIdsHttpService get() {
    // The configuration provider is resolved before the HTTP service factory, since Java evaluates
    // arguments left to right.
    return providesExternalIdsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ExternalIdsHttpService providesExternalIdsHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ExternalIdsHttpService service = ExternalIdsModule.Companion.providesExternalIdsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null service from the companion method raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
