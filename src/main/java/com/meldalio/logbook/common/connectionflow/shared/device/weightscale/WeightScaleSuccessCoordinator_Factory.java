/*
 * Supplies WeightScaleSuccessCoordinator instances for Dagger, wiring in user preferences and the
 * user store. create() keeps the two providers; every get() asks each for a value in turn, casts
 * them and builds a new coordinator through newInstance.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightScaleSuccessCoordinator_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private final Provider userStoreProvider;

  private WeightScaleSuccessCoordinator_Factory(Provider userPreferencesProvider,
      Provider userStoreProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public WeightScaleSuccessCoordinator get() {
    // Preferences are fetched before the store, matching the constructor's parameter order; a
    // wrongly typed value throws ClassCastException at its cast.
    return newInstance((UserPreferences) userPreferencesProvider.get(), (UserStore) userStoreProvider.get());
  }

  public static WeightScaleSuccessCoordinator_Factory create(
      Provider userPreferencesProvider, Provider userStoreProvider) {
    return new WeightScaleSuccessCoordinator_Factory(userPreferencesProvider, userStoreProvider);
  }

  public static WeightScaleSuccessCoordinator newInstance(UserPreferences userPreferences,
      UserStore userStore) {
    return new WeightScaleSuccessCoordinator(userPreferences, userStore);
  }
}
