/*
 * Dagger factory for ShouldShowSimplifiedSettingsUseCase, wiring four dependencies: the
 * enabled-feature provider, user preferences, the user session provider and the
 * SimplifiedSettingsDismissedStore. create keeps the four providers, and get() resolves them in
 * that order and casts each. It passes them to newInstance, which constructs the use case.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowSimplifiedSettingsUseCase_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private final Provider userPreferencesProvider;

  private final Provider userSessionProvider;

  /**
   * Supplies the last constructor argument; declared after the three other dependencies, and get()
   * keeps that position.
   */
  private final Provider simplifiedSettingsDismissedStoreProvider;

  private ShouldShowSimplifiedSettingsUseCase_Factory(
      Provider enabledFeatureProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider,
      Provider simplifiedSettingsDismissedStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.simplifiedSettingsDismissedStoreProvider = simplifiedSettingsDismissedStoreProvider;
  }

  @Override
  public ShouldShowSimplifiedSettingsUseCase get() {
    // Each call resolves all four providers before constructing, so a failure in any provider's
    // get() propagates and no use case is built.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserSessionProvider) userSessionProvider.get(), (SimplifiedSettingsDismissedStore) simplifiedSettingsDismissedStoreProvider.get());
  }

  public static ShouldShowSimplifiedSettingsUseCase_Factory create(
      Provider enabledFeatureProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider,
      Provider simplifiedSettingsDismissedStoreProvider) {
    return new ShouldShowSimplifiedSettingsUseCase_Factory(enabledFeatureProvider, userPreferencesProvider, userSessionProvider, simplifiedSettingsDismissedStoreProvider);
  }

  /**
   * Direct constructor call with arguments in constructor order. It adds no validation, so null
   * arguments reach the constructor unchanged.
   */
  public static ShouldShowSimplifiedSettingsUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider,
      SimplifiedSettingsDismissedStore simplifiedSettingsDismissedStore) {
    return new ShouldShowSimplifiedSettingsUseCase(enabledFeatureProvider, userPreferences, userSessionProvider, simplifiedSettingsDismissedStore);
  }
}
