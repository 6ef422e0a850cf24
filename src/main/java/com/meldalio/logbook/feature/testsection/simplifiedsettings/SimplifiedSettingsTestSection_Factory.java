package com.meldalio.logbook.feature.testsection.simplifiedsettings;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore;

import session.config.Factory;
import session.config.Provider2;

/**
 * Holds providers rather than values, so create() resolves nothing. All five dependencies are
 * looked up only when get() runs.
 */
public final class SimplifiedSettingsTestSection_Factory implements Factory<SimplifiedSettingsTestSection> {
  private final Provider2<BuildType> buildTypeProvider;

  private final Provider2<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider2<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider2<UserPreferences> userPreferencesProvider;

  private final Provider2<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider;

  private SimplifiedSettingsTestSection_Factory(Provider2<BuildType> buildTypeProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider2<UserPreferences> userPreferencesProvider,
      Provider2<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.simplifiedSettingsDismissedStoreProvider = simplifiedSettingsDismissedStoreProvider;
  }

  /**
   * All five providers are queried on every call, in field order, and the results are passed by
   * position. When adding a dependency, keep this call, create() and newInstance() in the same
   * order.
   */
  @Override
  public SimplifiedSettingsTestSection get() {
    return newInstance(buildTypeProvider.get(), enabledFeatureProvider.get(), enabledFeatureStoreProvider.get(), userPreferencesProvider.get(), simplifiedSettingsDismissedStoreProvider.get());
  }

  public static SimplifiedSettingsTestSection_Factory create(
      Provider2<BuildType> buildTypeProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider2<UserPreferences> userPreferencesProvider,
      Provider2<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider) {
    return new SimplifiedSettingsTestSection_Factory(buildTypeProvider, enabledFeatureProvider, enabledFeatureStoreProvider, userPreferencesProvider, simplifiedSettingsDismissedStoreProvider);
  }

  /**
   * Builds the section straight from values the caller already holds, bypassing the providers.
   */
  public static SimplifiedSettingsTestSection newInstance(BuildType buildType,
      EnabledFeatureProvider enabledFeatureProvider, EnabledFeatureStore enabledFeatureStore,
      UserPreferences userPreferences,
      SimplifiedSettingsDismissedStore simplifiedSettingsDismissedStore) {
    return new SimplifiedSettingsTestSection(buildType, enabledFeatureProvider, enabledFeatureStore, userPreferences, simplifiedSettingsDismissedStore);
  }
}
