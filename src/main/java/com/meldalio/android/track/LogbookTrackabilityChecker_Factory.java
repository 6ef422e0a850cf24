/*
 * Supplies LogbookTrackabilityChecker instances from a ConsentChecker, UserPreferences and a
 * production flag. Each value is resolved from its provider when get() runs and passed straight to
 * the constructor via newInstance. Nothing is cached, so every get() asks all three providers
 * again and builds a new checker.
 */
package com.meldalio.android.track;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.monitoring.track.ConsentChecker;

public final class LogbookTrackabilityChecker_Factory implements Factory<LogbookTrackabilityChecker> {
  private final Provider<ConsentChecker> consentCheckerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Held as a Provider of Boolean, but the constructor takes a primitive boolean, so the value is
   * unboxed in get().
   */
  private final Provider<Boolean> isProductionProvider;

  public LogbookTrackabilityChecker_Factory(Provider<ConsentChecker> consentCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Boolean> isProductionProvider) {
    this.consentCheckerProvider = consentCheckerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.isProductionProvider = isProductionProvider;
  }

  @Override
  public LogbookTrackabilityChecker get() {
    // If the flag provider returns null, unboxing throws NullPointerException after the other two
    // providers have already been asked.
    return newInstance(consentCheckerProvider.get(), userPreferencesProvider.get(), isProductionProvider.get());
  }

  public static LogbookTrackabilityChecker_Factory create(
      Provider<ConsentChecker> consentCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Boolean> isProductionProvider) {
    return new LogbookTrackabilityChecker_Factory(consentCheckerProvider, userPreferencesProvider, isProductionProvider);
  }

  public static LogbookTrackabilityChecker newInstance(ConsentChecker consentChecker,
      UserPreferences userPreferences, boolean isProduction) {
    return new LogbookTrackabilityChecker(consentChecker, userPreferences, isProduction);
  }
}
