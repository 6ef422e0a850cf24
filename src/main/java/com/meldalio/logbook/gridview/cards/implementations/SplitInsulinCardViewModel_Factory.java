/*
 * Creates SplitInsulinCardViewModel objects through their constructor. get() asks its three
 * Providers once each, in constructor order, and hands the values to newInstance. create wraps the
 * constructor, and newInstance can be called directly with values already at hand.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitInsulinCardViewModel_Factory implements Factory<SplitInsulinCardViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Stores the Providers without calling them.
   */
  public SplitInsulinCardViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DataService> dataServiceProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  /**
   * Returns a new view model on every call. No instance is cached here, so any sharing comes from
   * how this factory is bound.
   */
  @Override
  public SplitInsulinCardViewModel get() {
    return newInstance(userPreferencesProvider.get(), currentTimeProvider.get(), dataServiceProvider.get());
  }

  public static SplitInsulinCardViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DataService> dataServiceProvider) {
    return new SplitInsulinCardViewModel_Factory(userPreferencesProvider, currentTimeProvider, dataServiceProvider);
  }

  /**
   * Passes the three arguments to the constructor unchanged and without null checks.
   */
  public static SplitInsulinCardViewModel newInstance(UserPreferences userPreferences,
      CurrentTimeProvider currentTimeProvider, DataService dataService) {
    return new SplitInsulinCardViewModel(userPreferences, currentTimeProvider, dataService);
  }
}
