/*
 * Supplies BuyProVisibility objects to Dagger: get pulls a UserSettings from the stored provider
 * and passes it to newInstance, which calls the constructor, so each call builds a new object.
 */
package com.meldalio.logbook.feature.subscription.subscribe.visibility;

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
    // The provider is asked again on every get, so the binding decides which UserSettings the new
    // object receives.
    return newInstance(userSettingsProvider.get());
  }

  public static BuyProVisibility_Factory create(Provider<UserSettings> userSettingsProvider) {
    return new BuyProVisibility_Factory(userSettingsProvider);
  }

  public static BuyProVisibility newInstance(UserSettings userSettings) {
    return new BuyProVisibility(userSettings);
  }
}
