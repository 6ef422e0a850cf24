/*
 * Builds GetBundleDisplayPriceUseCase from a DispatcherProvider and a ProductsHttpService. Each
 * get() resolves both stored providers and forwards them through newInstance, producing a new use
 * case per call. create() is the static entry point for wiring the providers.
 */
package com.meldalio.logbook.feature.subscription.shop.bundle;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBundleDisplayPriceUseCase_Factory implements Factory<GetBundleDisplayPriceUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProductsHttpService> productsHttpServiceProvider;

  public GetBundleDisplayPriceUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProductsHttpService> productsHttpServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.productsHttpServiceProvider = productsHttpServiceProvider;
  }

  @Override
  public GetBundleDisplayPriceUseCase get() {
    // The dispatcher is resolved before the HTTP service, matching the constructor parameter order
    // in newInstance.
    return newInstance(dispatcherProvider.get(), productsHttpServiceProvider.get());
  }

  public static GetBundleDisplayPriceUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProductsHttpService> productsHttpServiceProvider) {
    return new GetBundleDisplayPriceUseCase_Factory(dispatcherProvider, productsHttpServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers outside the injection graph can build
   * the use case directly.
   */
  public static GetBundleDisplayPriceUseCase newInstance(DispatcherProvider dispatcherProvider,
      ProductsHttpService productsHttpService) {
    return new GetBundleDisplayPriceUseCase(dispatcherProvider, productsHttpService);
  }
}
