/*
 * Creates GooglePlaySubscriptionsVisibility from user settings and the pro store. get resolves
 * both providers on each call and passes them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlaySubscriptionsVisibility_Factory implements Factory<GooglePlaySubscriptionsVisibility> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ProStore> proStoreProvider;

  public GooglePlaySubscriptionsVisibility_Factory(Provider<UserSettings> userSettingsProvider,
      Provider<ProStore> proStoreProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public GooglePlaySubscriptionsVisibility get() {
    // No instance is kept, so every get yields a new GooglePlaySubscriptionsVisibility built from
    // whatever the providers return at that moment.
    return newInstance(userSettingsProvider.get(), proStoreProvider.get());
  }

  public static GooglePlaySubscriptionsVisibility_Factory create(
      Provider<UserSettings> userSettingsProvider,
      Provider<ProStore> proStoreProvider) {
    return new GooglePlaySubscriptionsVisibility_Factory(userSettingsProvider, proStoreProvider);
  }

  public static GooglePlaySubscriptionsVisibility newInstance(UserSettings userSettings,
      ProStore proStore) {
    return new GooglePlaySubscriptionsVisibility(userSettings, proStore);
  }
}
