/*
 * Builds BuyProVisibility objects from a UserSettings provider. get() resolves the settings on
 * each call and constructs a new instance through newInstance.
 */
package com.meldalio.logbook.feature.purchasing;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyProVisibility_Factory implements Factory<BuyProVisibility> {
  private final Provider<UserSettings> userSettingsProvider;

  public BuyProVisibility_Factory(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public BuyProVisibility get() {
    return newInstance(userSettingsProvider.get());
  }

  public static BuyProVisibility_Factory create(Provider<UserSettings> userSettingsProvider) {
    return new BuyProVisibility_Factory(userSettingsProvider);
  }

  /**
   * Skips the provider entirely for callers that already hold a UserSettings.
   */
  public static BuyProVisibility newInstance(UserSettings userSettings) {
    return new BuyProVisibility(userSettings);
  }
}
