/*
 * Builds SimplifiedSettingsTestSection objects for Dagger from a BuildType provider and a
 * UserPreferences provider. The constructor and create only store the two providers. get reads the
 * build type first and then the preferences, and passes both to newInstance, which calls the
 * section's constructor, so every get call yields a new section.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplifiedSettingsTestSection_Factory implements Factory<SimplifiedSettingsTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public SimplifiedSettingsTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SimplifiedSettingsTestSection get() {
    return newInstance(buildTypeProvider.get(), userPreferencesProvider.get());
  }

  public static SimplifiedSettingsTestSection_Factory create(
      Provider<BuildType> buildTypeProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new SimplifiedSettingsTestSection_Factory(buildTypeProvider, userPreferencesProvider);
  }

  /**
   * Usable directly with values that are already resolved, without going through providers.
   */
  public static SimplifiedSettingsTestSection newInstance(BuildType buildType,
      UserPreferences userPreferences) {
    return new SimplifiedSettingsTestSection(buildType, userPreferences);
  }
}
