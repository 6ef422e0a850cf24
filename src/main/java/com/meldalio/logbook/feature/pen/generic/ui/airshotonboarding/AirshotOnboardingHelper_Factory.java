/*
 * Dagger factory that builds an AirshotOnboardingHelper from UserPreferences and a DeviceStore.
 * get() pulls one value from each provider and passes both to newInstance, which calls the
 * constructor; newInstance also accepts ready values directly.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirshotOnboardingHelper_Factory implements Factory<AirshotOnboardingHelper> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public AirshotOnboardingHelper_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static AirshotOnboardingHelper_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new AirshotOnboardingHelper_Factory(userPreferencesProvider, deviceStoreProvider);
  }

  /**
   * Parameter order follows the helper constructor: preferences first, then the device store.
   */
  public static AirshotOnboardingHelper newInstance(UserPreferences userPreferences,
      DeviceStore deviceStore) {
    return new AirshotOnboardingHelper(userPreferences, deviceStore);
  }

  /**
   * No caching here, so each call constructs a new helper.
   */
  @Override
  public AirshotOnboardingHelper get() {
    return newInstance(userPreferencesProvider.get(), deviceStoreProvider.get());
  }
}
