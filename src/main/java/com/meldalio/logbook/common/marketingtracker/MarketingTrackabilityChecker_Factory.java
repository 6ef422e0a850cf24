/*
 * Supplies MarketingTrackabilityChecker objects to Dagger by pairing the app build configuration
 * with the consent checker, each resolved from its provider.
 */
package com.meldalio.logbook.common.marketingtracker;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.monitoring.track.ConsentChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingTrackabilityChecker_Factory implements Factory<MarketingTrackabilityChecker> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<ConsentChecker> consentCheckerProvider;

  public MarketingTrackabilityChecker_Factory(Provider<AppBuildConfig> buildConfigProvider,
      Provider<ConsentChecker> consentCheckerProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.consentCheckerProvider = consentCheckerProvider;
  }

  @Override
  public MarketingTrackabilityChecker get() {
    // The build config is resolved first, then the consent checker, and a fresh checker is built
    // on every call because nothing is cached here.
    return newInstance(buildConfigProvider.get(), consentCheckerProvider.get());
  }

  public static MarketingTrackabilityChecker_Factory create(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<ConsentChecker> consentCheckerProvider) {
    return new MarketingTrackabilityChecker_Factory(buildConfigProvider, consentCheckerProvider);
  }

  /**
   * Builds a checker directly from resolved instances, bypassing the Provider wrappers.
   */
  public static MarketingTrackabilityChecker newInstance(AppBuildConfig buildConfig,
      ConsentChecker consentChecker) {
    return new MarketingTrackabilityChecker(buildConfig, consentChecker);
  }
}
