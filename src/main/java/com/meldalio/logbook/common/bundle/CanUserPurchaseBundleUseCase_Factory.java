/*
 * Constructs CanUserPurchaseBundleUseCase from a BundleInfoStore and an
 * IsBundlePurchasableUseCase, the latter being the type built by
 * IsBundlePurchasableUseCase_Factory. get() resolves both providers and passes them to
 * newInstance, so injected and direct construction share one constructor call.
 */
package com.meldalio.logbook.common.bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanUserPurchaseBundleUseCase_Factory implements Factory<CanUserPurchaseBundleUseCase> {
  private final Provider<BundleInfoStore> bundleInfoStoreProvider;

  /**
   * It is held as a Provider, so an IsBundlePurchasableUseCase is requested only when get() runs,
   * not when this factory is created.
   */
  private final Provider<IsBundlePurchasableUseCase> isBundlePurchasableProvider;

  public CanUserPurchaseBundleUseCase_Factory(
      Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<IsBundlePurchasableUseCase> isBundlePurchasableProvider) {
    this.bundleInfoStoreProvider = bundleInfoStoreProvider;
    this.isBundlePurchasableProvider = isBundlePurchasableProvider;
  }

  @Override
  public CanUserPurchaseBundleUseCase get() {
    return newInstance(bundleInfoStoreProvider.get(), isBundlePurchasableProvider.get());
  }

  public static CanUserPurchaseBundleUseCase_Factory create(
      Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<IsBundlePurchasableUseCase> isBundlePurchasableProvider) {
    return new CanUserPurchaseBundleUseCase_Factory(bundleInfoStoreProvider, isBundlePurchasableProvider);
  }

  public static CanUserPurchaseBundleUseCase newInstance(BundleInfoStore bundleInfoStore,
      IsBundlePurchasableUseCase isBundlePurchasable) {
    return new CanUserPurchaseBundleUseCase(bundleInfoStore, isBundlePurchasable);
  }
}
