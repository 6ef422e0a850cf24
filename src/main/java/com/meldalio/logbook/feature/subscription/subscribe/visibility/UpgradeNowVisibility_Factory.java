/*
 * Builds UpgradeNowVisibility for Dagger from a BuyProVisibility and a
 * CanUserPurchaseBundleUseCase. Each comes from its own provider on every get and is passed by
 * position to newInstance. create and the public constructor produce the same factory, and
 * newInstance lets callers that already hold both objects skip the providers.
 */
package com.meldalio.logbook.feature.subscription.subscribe.visibility;

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeNowVisibility_Factory implements Factory<UpgradeNowVisibility> {
  private final Provider<BuyProVisibility> buyProVisibilityProvider;

  private final Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider;

  public UpgradeNowVisibility_Factory(Provider<BuyProVisibility> buyProVisibilityProvider,
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider) {
    this.buyProVisibilityProvider = buyProVisibilityProvider;
    this.canUserPurchaseBundleProvider = canUserPurchaseBundleProvider;
  }

  @Override
  public UpgradeNowVisibility get() {
    // Java evaluates arguments left to right, so the BuyProVisibility provider, and anything it
    // builds, runs before the bundle use case provider.
    return newInstance(buyProVisibilityProvider.get(), canUserPurchaseBundleProvider.get());
  }

  public static UpgradeNowVisibility_Factory create(
      Provider<BuyProVisibility> buyProVisibilityProvider,
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider) {
    return new UpgradeNowVisibility_Factory(buyProVisibilityProvider, canUserPurchaseBundleProvider);
  }

  public static UpgradeNowVisibility newInstance(BuyProVisibility buyProVisibility,
      CanUserPurchaseBundleUseCase canUserPurchaseBundle) {
    return new UpgradeNowVisibility(buyProVisibility, canUserPurchaseBundle);
  }
}
