/*
 * Builds a PenBolusMergeConfiguration from an EnabledFeatureProvider and UserPreferences. The
 * factory holds a provider for each and resolves both on every get before calling the two-argument
 * constructor.
 */
package com.meldalio.logbook.common.merge.pen;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenBolusMergeConfiguration_Factory implements Factory<PenBolusMergeConfiguration> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private PenBolusMergeConfiguration_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PenBolusMergeConfiguration get() {
    // Both providers are resolved on each call, so every run of get builds a new configuration.
    // The values are passed in the constructor's parameter order, feature provider first.
    return newInstance(enabledFeatureProvider.get(), userPreferencesProvider.get());
  }

  public static PenBolusMergeConfiguration_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new PenBolusMergeConfiguration_Factory(enabledFeatureProvider, userPreferencesProvider);
  }

  /**
   * Lets callers build a configuration from values they already hold, without going through the
   * providers.
   */
  public static PenBolusMergeConfiguration newInstance(EnabledFeatureProvider enabledFeatureProvider,
      UserPreferences userPreferences) {
    return new PenBolusMergeConfiguration(enabledFeatureProvider, userPreferences);
  }
}
