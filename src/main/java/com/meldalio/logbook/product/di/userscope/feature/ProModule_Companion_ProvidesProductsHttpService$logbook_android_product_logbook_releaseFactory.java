/*
 * Supplies the ProductsHttpService, the first input that the InAppBilling factory casts to, by
 * passing an authorized HTTP service configuration and an HttpServiceFactory to the ProModule
 * companion. create() stores the two raw providers. get() reads them on every call, in argument
 * order, and forwards to the static method, which throws NullPointerException if the companion
 * returns null.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  /**
   * Read first in get(), before the HttpServiceFactory provider. If its cast fails, the second
   * provider is never called.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProductsHttpService get() {
    // The raw Provider values are cast here with no earlier check. Swapping the two providers in
    // create() compiles but throws a ClassCastException on this line.
    return providesProductsHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    // No provider is called here, so a bad binding passes create() unnoticed and shows only on the
    // first get().
    return new ProModule_Companion_ProvidesProductsHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * The companion result passes through Preconditions before return, whether reached through get() or
   * called directly.
   */
  public static ProductsHttpService providesProductsHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ProductsHttpService service = ProModule.Companion.providesProductsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // The check covers only the companion result; this method does not null-check the two inputs.
    Preconditions.checkNotNull(service);
    return service;
  }
}
