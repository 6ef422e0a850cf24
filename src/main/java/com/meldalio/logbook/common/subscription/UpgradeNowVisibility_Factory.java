/*
 * Supplies UpgradeNowVisibility objects built from a bundle purchase check and a ProStore. get()
 * resolves both providers on each call and constructs a new instance; create() wraps the
 * providers, and newInstance() accepts ready-made dependencies.
 */
package com.meldalio.logbook.common.subscription;

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase;
import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeNowVisibility_Factory implements Factory<UpgradeNowVisibility> {
  private final Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider;

  private final Provider<ProStore> proStoreProvider;

  public UpgradeNowVisibility_Factory(
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<ProStore> proStoreProvider) {
    this.canUserPurchaseBundleProvider = canUserPurchaseBundleProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public UpgradeNowVisibility get() {
    // Providers are read here rather than in the constructor, so the factory can exist before its
    // dependencies do, and each get() uses whatever the providers return at that moment.
    return newInstance(canUserPurchaseBundleProvider.get(), proStoreProvider.get());
  }

  public static UpgradeNowVisibility_Factory create(
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<ProStore> proStoreProvider) {
    return new UpgradeNowVisibility_Factory(canUserPurchaseBundleProvider, proStoreProvider);
  }

  public static UpgradeNowVisibility newInstance(
      CanUserPurchaseBundleUseCase canUserPurchaseBundle, ProStore proStore) {
    return new UpgradeNowVisibility(canUserPurchaseBundle, proStore);
  }
}
