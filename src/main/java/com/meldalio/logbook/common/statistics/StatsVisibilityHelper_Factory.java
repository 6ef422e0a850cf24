/*
 * Supplies StatsVisibilityHelper instances that combine tile preferences, the user's therapy store
 * and the therapy configuration. create stores three providers, and get resolves them in
 * constructor order, casts each result and forwards them to newInstance, which only runs the
 * constructor.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class StatsVisibilityHelper_Factory implements Factory {
  private final Provider tilePreferencesProvider;

  /**
   * Must yield a UserTherapyStore; it is a separate type from the TherapyConfigurationProvider
   * held in the next field, so the two cannot stand in for each other.
   */
  private final Provider userTherapyStoreProvider;

  private final Provider therapyConfigurationProvider;

  private StatsVisibilityHelper_Factory(Provider tilePreferencesProvider,
      Provider userTherapyStoreProvider,
      Provider therapyConfigurationProvider) {
    this.tilePreferencesProvider = tilePreferencesProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  public static StatsVisibilityHelper_Factory create(
      Provider tilePreferencesProvider, Provider userTherapyStoreProvider,
      Provider therapyConfigurationProvider) {
    return new StatsVisibilityHelper_Factory(tilePreferencesProvider, userTherapyStoreProvider, therapyConfigurationProvider);
  }

  public static StatsVisibilityHelper newInstance(TilePreferencesProvider tilePreferencesProvider,
      UserTherapyStore userTherapyStore,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new StatsVisibilityHelper(tilePreferencesProvider, userTherapyStore, therapyConfigurationProvider);
  }

  @Override
  public StatsVisibilityHelper get() {
    // The casts are the only type check on the raw providers, so a swapped store and configuration
    // provider fails here, not at create, and the third provider is then never called.
    return newInstance((TilePreferencesProvider) tilePreferencesProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }
}
