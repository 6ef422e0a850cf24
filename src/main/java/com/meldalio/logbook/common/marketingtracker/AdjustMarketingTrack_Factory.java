/*
 * Builds AdjustMarketingTrack objects for Dagger's Factory interface, giving each one a
 * MarketingTrackabilityChecker drawn from the held provider. create() wraps a provider in a
 * factory, and newInstance() calls the constructor directly.
 */
package com.meldalio.logbook.common.marketingtracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustMarketingTrack_Factory implements Factory<AdjustMarketingTrack> {
  private final Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider;

  public AdjustMarketingTrack_Factory(
      Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider) {
    this.marketingTrackabilityCheckerProvider = marketingTrackabilityCheckerProvider;
  }

  @Override
  public AdjustMarketingTrack get() {
    // The checker is resolved at call time, so each get() builds a new tracker around whatever the
    // provider returns then.
    return newInstance(marketingTrackabilityCheckerProvider.get());
  }

  public static AdjustMarketingTrack_Factory create(
      Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider) {
    return new AdjustMarketingTrack_Factory(marketingTrackabilityCheckerProvider);
  }

  public static AdjustMarketingTrack newInstance(
      MarketingTrackabilityChecker marketingTrackabilityChecker) {
    return new AdjustMarketingTrack(marketingTrackabilityChecker);
  }
}
