/*
 * Builds IsJapanUserCountryUseCase objects for Dagger from a stored provider of the user profile
 * store. create() captures the provider, and get() resolves it and passes the result to
 * newInstance(), which calls the constructor directly.
 */
package com.meldalio.logbook.feature.pro.purchasing;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsJapanUserCountryUseCase_Factory implements Factory {
  private final Provider userProfileStoreProvider;

  private IsJapanUserCountryUseCase_Factory(Provider userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  public static IsJapanUserCountryUseCase_Factory create(
      Provider userProfileStoreProvider) {
    return new IsJapanUserCountryUseCase_Factory(userProfileStoreProvider);
  }

  public static IsJapanUserCountryUseCase newInstance(UserProfileStore userProfileStore) {
    return new IsJapanUserCountryUseCase(userProfileStore);
  }

  @Override
  public IsJapanUserCountryUseCase get() {
    // The raw Provider returns Object, so the cast is needed; a binding of another type fails here
    // with ClassCastException.
    return newInstance((UserProfileStore) userProfileStoreProvider.get());
  }
}
