/*
 * Supplies WeightScaleSuccessCoordinator instances built from user preferences, user settings and
 * the main navigator. The factory holds the three providers and resolves nothing until get is
 * called. get then asks each provider for its current value and passes the results straight to
 * newInstance. create and the public constructor are interchangeable ways to make the factory.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale.connect;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightScaleSuccessCoordinator_Factory implements Factory<WeightScaleSuccessCoordinator> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public WeightScaleSuccessCoordinator_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public WeightScaleSuccessCoordinator get() {
    // Argument order must match the coordinator constructor: preferences, settings, navigator.
    // Each provider is called exactly once per get.
    return newInstance(userPreferencesProvider.get(), userSettingsProvider.get(), mainNavigatorProvider.get());
  }

  public static WeightScaleSuccessCoordinator_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new WeightScaleSuccessCoordinator_Factory(userPreferencesProvider, userSettingsProvider, mainNavigatorProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a coordinator without wrapping
   * them in providers.
   */
  public static WeightScaleSuccessCoordinator newInstance(UserPreferences userPreferences,
      UserSettings userSettings, MainNavigator mainNavigator) {
    return new WeightScaleSuccessCoordinator(userPreferences, userSettings, mainNavigator);
  }
}
