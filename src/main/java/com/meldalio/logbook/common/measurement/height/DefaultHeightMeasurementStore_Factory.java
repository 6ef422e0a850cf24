/*
 * Builds DefaultHeightMeasurementStore objects for Dagger from two providers, one for
 * UserPreferences and one for UserProfileStore. create keeps the providers, and each get resolves
 * them and passes the results to newInstance, which calls the store constructor with preferences
 * first and the profile store second.
 */
package com.meldalio.logbook.common.measurement.height;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHeightMeasurementStore_Factory implements Factory<DefaultHeightMeasurementStore> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private DefaultHeightMeasurementStore_Factory(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public DefaultHeightMeasurementStore get() {
    // Each call queries both providers again, so whether stores share preference or profile
    // objects depends on how those providers are scoped.
    return newInstance(userPreferencesProvider.get(), userProfileStoreProvider.get());
  }

  public static DefaultHeightMeasurementStore_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new DefaultHeightMeasurementStore_Factory(userPreferencesProvider, userProfileStoreProvider);
  }

  /**
   * Parameter order must match the DefaultHeightMeasurementStore constructor: preferences, then
   * profile store. This lets callers build a store without providers.
   */
  public static DefaultHeightMeasurementStore newInstance(UserPreferences userPreferences,
      UserProfileStore userProfileStore) {
    return new DefaultHeightMeasurementStore(userPreferences, userProfileStore);
  }
}
