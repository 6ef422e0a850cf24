package com.meldalio.logbook.feature.pro.purchasing;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds an IsJapanUserCountryUseCase from a UserProfileStore fetched on every get(), not at
 * create() time.
 */
public final class IsJapanUserCountryUseCase_Factory implements d_2 {
  private final g_2 userProfileStoreProvider;

  private IsJapanUserCountryUseCase_Factory(g_2 userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  public static IsJapanUserCountryUseCase_Factory create(
      g_2 userProfileStoreProvider) {
    return new IsJapanUserCountryUseCase_Factory(userProfileStoreProvider);
  }

  public static IsJapanUserCountryUseCase newInstance(UserProfileStore userProfileStore) {
    return new IsJapanUserCountryUseCase(userProfileStore);
  }

  @Override
  public IsJapanUserCountryUseCase get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // UserProfileStore.
    return newInstance((UserProfileStore) userProfileStoreProvider.get());
  }
}
