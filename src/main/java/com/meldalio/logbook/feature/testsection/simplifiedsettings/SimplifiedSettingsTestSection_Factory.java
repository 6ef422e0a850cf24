/*
 * Builds SimplifiedSettingsTestSection objects for Dagger from five dependencies: the build type,
 * the enabled-feature provider and store, user preferences, and the dismissed-state store.
 * create() keeps one provider per dependency. get() reads all five on each call and hands the
 * values to newInstance, which passes them straight to the constructor. The private constructor
 * makes create() the only way to obtain a factory.
 */
package com.meldalio.logbook.feature.testsection.simplifiedsettings;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimplifiedSettingsTestSection_Factory implements Factory<SimplifiedSettingsTestSection> {
  /**
   * Each field holds the provider for one constructor argument, and nothing is read from it until
   * get() runs.
   */
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider;

  private SimplifiedSettingsTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.simplifiedSettingsDismissedStoreProvider = simplifiedSettingsDismissedStoreProvider;
  }

  @Override
  public SimplifiedSettingsTestSection get() {
    // The providers are read left to right, in constructor order, on every call, so each call
    // builds a new section and this factory caches no value.
    return newInstance(buildTypeProvider.get(), enabledFeatureProvider.get(), enabledFeatureStoreProvider.get(), userPreferencesProvider.get(), simplifiedSettingsDismissedStoreProvider.get());
  }

  public static SimplifiedSettingsTestSection_Factory create(
      Provider<BuildType> buildTypeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider) {
    return new SimplifiedSettingsTestSection_Factory(buildTypeProvider, enabledFeatureProvider, enabledFeatureStoreProvider, userPreferencesProvider, simplifiedSettingsDismissedStoreProvider);
  }

  /**
   * Takes ready values rather than providers. The parameter order must match the
   * SimplifiedSettingsTestSection constructor, and get() and create() follow the same order, so a
   * new dependency has to be added to all of them.
   */
  public static SimplifiedSettingsTestSection newInstance(BuildType buildType,
      EnabledFeatureProvider enabledFeatureProvider, EnabledFeatureStore enabledFeatureStore,
      UserPreferences userPreferences,
      SimplifiedSettingsDismissedStore simplifiedSettingsDismissedStore) {
    return new SimplifiedSettingsTestSection(buildType, enabledFeatureProvider, enabledFeatureStore, userPreferences, simplifiedSettingsDismissedStore);
  }
}
