package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Produces ProductsHttpService from the same two inputs as the other HTTP services in this module.
 * Each get() resolves both providers again.
 */
public final class ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  private final Provider2 authorizedHttpServiceConfigurationProvider;

  private final Provider2 httpServiceFactoryProvider;

  private ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory(
      Provider2 authorizedHttpServiceConfigurationProvider,
      Provider2 httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProductsHttpService get() {
    // The raw Provider2 values are cast here with no earlier check. Swapping the two providers in
    // create() compiles but throws a ClassCastException on this line.
    return providesProductsHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider2 authorizedHttpServiceConfigurationProvider,
      Provider2 httpServiceFactoryProvider) {
    return new ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * The companion result passes through NullCheck before return, whether reached through get() or
   * called directly.
   */
  public static ProductsHttpService providesProductsHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ProductsHttpService service = ProModule.Companion.providesProductsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    NullCheck.checkNotNull(service);
    return service;
  }
}
