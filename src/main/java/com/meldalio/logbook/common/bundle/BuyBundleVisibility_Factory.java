/*
 * Creates BuyBundleVisibility for Dagger from a single BundleStateUtil dependency, which is
 * resolved from its provider on each get() call.
 */
package com.meldalio.logbook.common.bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyBundleVisibility_Factory implements Factory<BuyBundleVisibility> {
  private final Provider<BundleStateUtil> bundleStateUtilProvider;

  public BuyBundleVisibility_Factory(Provider<BundleStateUtil> bundleStateUtilProvider) {
    this.bundleStateUtilProvider = bundleStateUtilProvider;
  }

  @Override
  public BuyBundleVisibility get() {
    // Each call builds a new BuyBundleVisibility; any sharing must come from scoping outside this
    // factory.
    return newInstance(bundleStateUtilProvider.get());
  }

  public static BuyBundleVisibility_Factory create(
      Provider<BundleStateUtil> bundleStateUtilProvider) {
    return new BuyBundleVisibility_Factory(bundleStateUtilProvider);
  }

  public static BuyBundleVisibility newInstance(BundleStateUtil bundleStateUtil) {
    return new BuyBundleVisibility(bundleStateUtil);
  }
}
