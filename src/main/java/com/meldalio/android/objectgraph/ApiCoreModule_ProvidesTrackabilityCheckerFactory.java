/*
 * Supplies TrackabilityChecker instances that ApiCoreModule builds from the app build
 * configuration, a ConsentChecker and UserPreferences. get() resolves the three providers and
 * routes them through the static providesTrackabilityChecker. That method passes them to the
 * module and rejects a null result with NullPointerException. Construction and create only record
 * the module and providers, so dependencies are looked up lazily and afresh on each get().
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.monitoring.track.ConsentChecker;
import com.meldalio.monitoring.track.TrackabilityChecker;

public final class ApiCoreModule_ProvidesTrackabilityCheckerFactory implements Factory<TrackabilityChecker> {
  private final ApiCoreModule module;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<ConsentChecker> consentCheckerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ApiCoreModule_ProvidesTrackabilityCheckerFactory(ApiCoreModule module,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<ConsentChecker> consentCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.consentCheckerProvider = consentCheckerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TrackabilityChecker get() {
    // The build config is resolved first, then the consent checker, then user preferences, by
    // left-to-right argument evaluation. If one provider throws, the later providers are not
    // asked.
    return providesTrackabilityChecker(module, buildConfigProvider.get(), consentCheckerProvider.get(), userPreferencesProvider.get());
  }

  public static ApiCoreModule_ProvidesTrackabilityCheckerFactory create(ApiCoreModule module,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<ConsentChecker> consentCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApiCoreModule_ProvidesTrackabilityCheckerFactory(module, buildConfigProvider, consentCheckerProvider, userPreferencesProvider);
  }

  /**
   * Usable without providers when all three values are already at hand.
   */
  public static TrackabilityChecker providesTrackabilityChecker(ApiCoreModule instance,
      AppBuildConfig buildConfigProvider, ConsentChecker consentCheckerProvider,
      UserPreferences userPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackabilityChecker(buildConfigProvider, consentCheckerProvider, userPreferencesProvider));
  }
}
