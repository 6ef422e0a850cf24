/*
 * Supplies MarketingTrack objects. get() fetches a MarketingTrackabilityChecker from the stored
 * provider and constructs a fresh MarketingTrack around it, so every call yields a new instance.
 */
package com.meldalio.logbook.common.marketingtracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingTrack_Factory implements Factory<MarketingTrack> {
  private final Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider;

  public MarketingTrack_Factory(
      Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider) {
    this.marketingTrackabilityCheckerProvider = marketingTrackabilityCheckerProvider;
  }

  @Override
  public MarketingTrack get() {
    // The checker is resolved here, at request time, rather than when the factory is built. The
    // provider is therefore not touched until the first get().
    return newInstance(marketingTrackabilityCheckerProvider.get());
  }

  public static MarketingTrack_Factory create(
      Provider<MarketingTrackabilityChecker> marketingTrackabilityCheckerProvider) {
    return new MarketingTrack_Factory(marketingTrackabilityCheckerProvider);
  }

  public static MarketingTrack newInstance(
      MarketingTrackabilityChecker marketingTrackabilityChecker) {
    return new MarketingTrack(marketingTrackabilityChecker);
  }
}
