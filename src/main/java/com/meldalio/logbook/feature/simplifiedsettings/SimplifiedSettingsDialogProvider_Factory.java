/*
 * Builds SimplifiedSettingsDialogProvider objects for the dependency graph, each from the
 * UserPreferences that the stored provider yields when get is called.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplifiedSettingsDialogProvider_Factory implements Factory<SimplifiedSettingsDialogProvider> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SimplifiedSettingsDialogProvider_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SimplifiedSettingsDialogProvider get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static SimplifiedSettingsDialogProvider_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SimplifiedSettingsDialogProvider_Factory(userPreferencesProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds a UserPreferences can create the
   * dialog provider without a Provider wrapper.
   */
  public static SimplifiedSettingsDialogProvider newInstance(UserPreferences userPreferences) {
    return new SimplifiedSettingsDialogProvider(userPreferences);
  }
}
