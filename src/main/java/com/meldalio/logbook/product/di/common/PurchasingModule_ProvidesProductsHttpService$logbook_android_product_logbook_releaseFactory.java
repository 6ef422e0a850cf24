/*
 * Supplies ProductsHttpService to Dagger by calling a provider method on a held PurchasingModule
 * instance. The module and the providers for the authorized HTTP user configuration and the HTTP
 * service factory are fixed at construction. Each get() resolves both providers and passes them,
 * with the module, to the static provides method. That method invokes the module method and
 * rejects a null result.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService;

public final class PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory implements Factory<ProductsHttpService> {
  /**
   * The module object is captured once and reused for every get(), so any state it keeps is shared
   * by all services this factory produces.
   */
  private final PurchasingModule module;

  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory(
      PurchasingModule module,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProductsHttpService get() {
    // A fresh pair of dependencies is requested on each call and nothing is cached here, so each
    // call returns whatever the module method produces.
    return providesProductsHttpService$logbook_android_product_logbook_release(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory create(
      PurchasingModule module,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ProductsHttpService providesProductsHttpService$logbook_android_product_logbook_release(
      PurchasingModule instance, AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ProductsHttpService productsHttpService = instance.providesProductsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null from the module method throws NullPointerException here instead of reaching
    // consumers.
    Preconditions.checkNotNullFromProvides(productsHttpService);
    return productsHttpService;
  }
}
