/*
 * Builds SplitInsulinCardViewModel objects from user preferences, a current-time provider and a
 * data service, acting as a Dagger Factory. get() pulls one value from each of the three providers
 * and hands them to newInstance. newInstance always calls the constructor, so every get() returns
 * a new view model even when the dependencies themselves are shared.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitInsulinCardViewModel_Factory implements Factory<SplitInsulinCardViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DataService> dataServiceProvider;

  public SplitInsulinCardViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DataService> dataServiceProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order user
   * preferences, current time, data service.
   */
  @Override
  public SplitInsulinCardViewModel get() {
    return newInstance(userPreferencesProvider.get(), currentTimeProvider.get(), dataServiceProvider.get());
  }

  public static SplitInsulinCardViewModel_Factory create(Provider<UserPreferences> userPreferencesProvider, Provider<CurrentTimeProvider> currentTimeProvider, Provider<DataService> dataServiceProvider) {
    return new SplitInsulinCardViewModel_Factory(userPreferencesProvider, currentTimeProvider, dataServiceProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers; no argument is checked
   * here.
   */
  public static SplitInsulinCardViewModel newInstance(UserPreferences userPreferences,
      CurrentTimeProvider currentTimeProvider, DataService dataService) {
    return new SplitInsulinCardViewModel(userPreferences, currentTimeProvider, dataService);
  }
}
