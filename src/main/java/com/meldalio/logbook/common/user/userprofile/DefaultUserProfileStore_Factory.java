/*
 * Builds DefaultUserProfileStore objects from UserPreferences and a UserStore in the Dagger
 * Factory form. create stores a Provider for each, and each get fetches both and passes them to
 * newInstance, which calls the constructor, so every get yields a new store.
 */
package com.meldalio.logbook.common.user.userprofile;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserProfileStore_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private final Provider userStoreProvider;

  private DefaultUserProfileStore_Factory(Provider userPreferencesProvider,
      Provider userStoreProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public DefaultUserProfileStore get() {
    // Both providers are queried on each get, preferences first, and each raw result is cast. A
    // provider holding the other type throws ClassCastException here rather than at create.
    return newInstance((UserPreferences) userPreferencesProvider.get(),
        (UserStore) userStoreProvider.get());
  }

  /**
   * Preferences come first, the user store second; both are raw Provider, so a swap compiles.
   */
  public static DefaultUserProfileStore_Factory create(
      Provider userPreferencesProvider,
      Provider userStoreProvider) {
    return new DefaultUserProfileStore_Factory(userPreferencesProvider, userStoreProvider);
  }

  /**
   * Takes the two dependencies directly, so tests or other callers can build a store without any
   * Provider.
   */
  public static DefaultUserProfileStore newInstance(UserPreferences userPreferences,
      UserStore userStore) {
    return new DefaultUserProfileStore(userPreferences, userStore);
  }
}
