/*
 * Creates DefaultA1CWidgetSettingStore objects in the Dagger Factory form. create stores a
 * Provider of UserPreferences, and each get reads from it, casts the result and passes it to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.user.userprofile;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultA1CWidgetSettingStore_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private DefaultA1CWidgetSettingStore_Factory(Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DefaultA1CWidgetSettingStore get() {
    // Every get builds a new store object; only the UserPreferences it receives decide whether two
    // stores share data.
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }

  public static DefaultA1CWidgetSettingStore_Factory create(
      Provider userPreferencesProvider) {
    return new DefaultA1CWidgetSettingStore_Factory(userPreferencesProvider);
  }

  public static DefaultA1CWidgetSettingStore newInstance(UserPreferences userPreferences) {
    return new DefaultA1CWidgetSettingStore(userPreferences);
  }
}
