/*
 * Supplies the ProductsHttpService by calling a provides method on a held PurchasingModule
 * instance with an AuthorizedHttpServiceConfiguration and an HttpServiceFactory. The module is
 * fixed at construction, while the two dependencies come from providers that are read on every
 * get(). The static method makes the call and does the null check, so it can also be used directly
 * with values already in hand.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbookFactory implements Factory<ProductsHttpService> {
  // The provides method here is an instance method rather than a companion one, so the module
  // object must be kept and passed as the receiver on each call.
  private final PurchasingModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbookFactory(
      PurchasingModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProductsHttpService get() {
    // Argument order follows the static method's signature: module first, then configuration, then
    // factory. Java evaluates the provider calls left to right.
    return providesProductsHttpService$logbook_android_product_logbook(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbookFactory create(
      PurchasingModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new PurchasingModule_ProvidesProductsHttpService$logbook_android_product_logbookFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ProductsHttpService providesProductsHttpService$logbook_android_product_logbook(
      PurchasingModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductsHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
