/*
 * Produces DefaultMonsterStore instances in the Dagger Factory form. create wraps a Provider of
 * UserPreferences, and each get fetches a value from it and hands it to newInstance, which
 * constructs a new store.
 */
package com.meldalio.logbook.common.user.userprofile;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMonsterStore_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private DefaultMonsterStore_Factory(Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DefaultMonsterStore get() {
    // A new store is made on each call, and a wrong provider type fails here with
    // ClassCastException.
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }

  public static DefaultMonsterStore_Factory create(
      Provider userPreferencesProvider) {
    return new DefaultMonsterStore_Factory(userPreferencesProvider);
  }

  public static DefaultMonsterStore newInstance(UserPreferences userPreferences) {
    return new DefaultMonsterStore(userPreferences);
  }
}
