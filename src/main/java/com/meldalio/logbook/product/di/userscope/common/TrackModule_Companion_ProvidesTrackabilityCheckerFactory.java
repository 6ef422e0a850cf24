/*
 * Supplies a TrackabilityChecker to dependency injection by resolving three providers for the
 * build config, the consent checker and the user preferences, and passing their values to the
 * companion provider method of TrackModule. Callers get the factory through create, then call get,
 * which delegates to the static providesTrackabilityChecker. That static method rejects a null
 * result with Dagger's not-null check, so a null never reaches an injection site.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.monitoring.track.ConsentChecker;
import com.meldalio.monitoring.track.TrackabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class TrackModule_Companion_ProvidesTrackabilityCheckerFactory implements Factory<TrackabilityChecker> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<ConsentChecker> consentCheckerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private TrackModule_Companion_ProvidesTrackabilityCheckerFactory(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<ConsentChecker> consentCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.consentCheckerProvider = consentCheckerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TrackabilityChecker get() {
    // Each call resolves all three providers afresh, left to right in argument order; whether the
    // objects are new each time depends on how those providers are bound, not on this factory.
    return providesTrackabilityChecker(buildConfigProvider.get(), consentCheckerProvider.get(), userPreferencesProvider.get());
  }

  public static TrackModule_Companion_ProvidesTrackabilityCheckerFactory create(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<ConsentChecker> consentCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new TrackModule_Companion_ProvidesTrackabilityCheckerFactory(buildConfigProvider, consentCheckerProvider, userPreferencesProvider);
  }

  public static TrackabilityChecker providesTrackabilityChecker(AppBuildConfig buildConfig,
      ConsentChecker consentChecker, UserPreferences userPreferences) {
    TrackabilityChecker trackabilityChecker = TrackModule.Companion.providesTrackabilityChecker(buildConfig, consentChecker, userPreferences);
    Preconditions.checkNotNullFromProvides(trackabilityChecker);
    return trackabilityChecker;
  }
}
