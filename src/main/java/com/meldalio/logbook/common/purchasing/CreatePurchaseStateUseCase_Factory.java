/*
 * Builds CreatePurchaseStateUseCase objects: each get() call resolves the bundle info, bundle
 * purchasability and pro store providers, then passes their results to the use case constructor,
 * so every call yields a fresh use case. The static create() wraps providers into a factory, while
 * newInstance() skips providers and takes dependencies that are already built.
 */
package com.meldalio.logbook.common.purchasing;

import com.meldalio.logbook.common.bundle.BundleInfoStore;
import com.meldalio.logbook.common.bundle.IsBundlePurchasableUseCase;
import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePurchaseStateUseCase_Factory implements Factory<CreatePurchaseStateUseCase> {
  private final Provider<BundleInfoStore> bundleInfoStoreProvider;

  private final Provider<IsBundlePurchasableUseCase> isBundlePurchasableProvider;

  private final Provider<ProStore> proStoreProvider;

  public CreatePurchaseStateUseCase_Factory(Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<IsBundlePurchasableUseCase> isBundlePurchasableProvider,
      Provider<ProStore> proStoreProvider) {
    this.bundleInfoStoreProvider = bundleInfoStoreProvider;
    this.isBundlePurchasableProvider = isBundlePurchasableProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public CreatePurchaseStateUseCase get() {
    // Providers are queried in constructor argument order on every call and nothing is cached
    // here, so any reuse of dependency objects depends on what each provider returns.
    return newInstance(bundleInfoStoreProvider.get(), isBundlePurchasableProvider.get(), proStoreProvider.get());
  }

  public static CreatePurchaseStateUseCase_Factory create(
      Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<IsBundlePurchasableUseCase> isBundlePurchasableProvider,
      Provider<ProStore> proStoreProvider) {
    return new CreatePurchaseStateUseCase_Factory(bundleInfoStoreProvider, isBundlePurchasableProvider, proStoreProvider);
  }

  public static CreatePurchaseStateUseCase newInstance(BundleInfoStore bundleInfoStore,
      IsBundlePurchasableUseCase isBundlePurchasable, ProStore proStore) {
    return new CreatePurchaseStateUseCase(bundleInfoStore, isBundlePurchasable, proStore);
  }
}
