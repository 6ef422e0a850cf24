/*
 * Builds an AccuChekCountryInfoProvider for injection from UserSettings, UserPreferences and a
 * ResourceProvider taken from their providers. get resolves all three providers on each call and
 * defers to newInstance. newInstance can also be called directly when the three values are already
 * in hand.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccuChekCountryInfoProvider_Factory implements Factory<AccuChekCountryInfoProvider> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AccuChekCountryInfoProvider_Factory(Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AccuChekCountryInfoProvider get() {
    // Every call constructs a new AccuChekCountryInfoProvider; no instance is kept between calls.
    return newInstance(userSettingsProvider.get(), userPreferencesProvider.get(), resourceProvider.get());
  }

  public static AccuChekCountryInfoProvider_Factory create(
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AccuChekCountryInfoProvider_Factory(userSettingsProvider, userPreferencesProvider, resourceProvider);
  }

  public static AccuChekCountryInfoProvider newInstance(UserSettings userSettings,
      UserPreferences userPreferences, ResourceProvider resourceProvider) {
    // Arguments pass through unchecked; a constructor result cannot be null, so unlike the
    // module-backed factories no null check wraps it.
    return new AccuChekCountryInfoProvider(userSettings, userPreferences, resourceProvider);
  }
}
