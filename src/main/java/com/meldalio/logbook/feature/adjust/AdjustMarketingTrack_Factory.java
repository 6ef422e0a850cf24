/*
 * Produces AdjustMarketingTrack objects whose only dependency, a trackability checker, is resolved
 * from an injected provider when get() runs.
 */
package com.meldalio.logbook.feature.adjust;

import com.meldalio.logbook.common.marketingtracker.MarketingTrackabilityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustMarketingTrack_Factory implements Factory<AdjustMarketingTrack> {
  private final Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider;

  public AdjustMarketingTrack_Factory(
      Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider) {
    this.marketingTrackabilityCheckerProvider = marketingTrackabilityCheckerProvider;
  }

  /**
   * Every call returns a newly constructed tracker, and the checker provider is asked once per
   * call, not once per factory.
   */
  @Override
  public AdjustMarketingTrack get() {
    return newInstance(marketingTrackabilityCheckerProvider.get());
  }

  public static AdjustMarketingTrack_Factory create(
      Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider) {
    return new AdjustMarketingTrack_Factory(marketingTrackabilityCheckerProvider);
  }

  /**
   * Bypasses the provider and passes the given checker straight to the constructor.
   */
  public static AdjustMarketingTrack newInstance(
      MarketingTrackabilityChecker marketingTrackabilityChecker) {
    return new AdjustMarketingTrack(marketingTrackabilityChecker);
  }
}
