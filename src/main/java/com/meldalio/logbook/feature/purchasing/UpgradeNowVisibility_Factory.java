/*
 * Builds UpgradeNowVisibility objects from a BuyProVisibility and a BuyBundleVisibility. The first
 * one can come from BuyProVisibility_Factory, so a resolved chain reaches UserSettings through it.
 * get() resolves both providers on each call and passes them to newInstance.
 */
package com.meldalio.logbook.feature.purchasing;

import com.meldalio.logbook.common.bundle.BuyBundleVisibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeNowVisibility_Factory implements Factory<UpgradeNowVisibility> {
  private final Provider<BuyProVisibility> buyProVisibilityProvider;

  private final Provider<BuyBundleVisibility> buyBundleVisibilityProvider;

  public UpgradeNowVisibility_Factory(Provider<BuyProVisibility> buyProVisibilityProvider,
      Provider<BuyBundleVisibility> buyBundleVisibilityProvider) {
    this.buyProVisibilityProvider = buyProVisibilityProvider;
    this.buyBundleVisibilityProvider = buyBundleVisibilityProvider;
  }

  @Override
  public UpgradeNowVisibility get() {
    // Resolving the pro-visibility provider may in turn resolve UserSettings, so that dependency
    // must be bound for this call to succeed.
    return newInstance(buyProVisibilityProvider.get(), buyBundleVisibilityProvider.get());
  }

  public static UpgradeNowVisibility_Factory create(
      Provider<BuyProVisibility> buyProVisibilityProvider,
      Provider<BuyBundleVisibility> buyBundleVisibilityProvider) {
    return new UpgradeNowVisibility_Factory(buyProVisibilityProvider, buyBundleVisibilityProvider);
  }

  /**
   * Takes already built visibility objects, so tests can pass their own without any providers.
   */
  public static UpgradeNowVisibility newInstance(BuyProVisibility buyProVisibility,
      BuyBundleVisibility buyBundleVisibility) {
    return new UpgradeNowVisibility(buyProVisibility, buyBundleVisibility);
  }
}
