package com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.prosource.ProSourceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GooglePlaySubscriptionsVisibility from user settings and the pro source store.
 */
public final class GooglePlaySubscriptionsVisibility_Factory implements Factory<GooglePlaySubscriptionsVisibility> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ProSourceStore> proSourceStoreProvider;

  public GooglePlaySubscriptionsVisibility_Factory(Provider<UserSettings> userSettingsProvider,
      Provider<ProSourceStore> proSourceStoreProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.proSourceStoreProvider = proSourceStoreProvider;
  }

  @Override
  public GooglePlaySubscriptionsVisibility get() {
    // Both providers are resolved on each call, so each get() yields a separate visibility object.
    return newInstance(userSettingsProvider.get(), proSourceStoreProvider.get());
  }

  public static GooglePlaySubscriptionsVisibility_Factory create(
      Provider<UserSettings> userSettingsProvider,
      Provider<ProSourceStore> proSourceStoreProvider) {
    return new GooglePlaySubscriptionsVisibility_Factory(userSettingsProvider, proSourceStoreProvider);
  }

  /**
   * Argument order mirrors the GooglePlaySubscriptionsVisibility constructor and must change with
   * it.
   */
  public static GooglePlaySubscriptionsVisibility newInstance(UserSettings userSettings,
      ProSourceStore proSourceStore) {
    return new GooglePlaySubscriptionsVisibility(userSettings, proSourceStore);
  }
}
