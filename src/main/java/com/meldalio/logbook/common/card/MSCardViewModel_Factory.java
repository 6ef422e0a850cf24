/*
 * Builds MSCardViewModel objects for Dagger from a UserPreferences provider and a
 * CurrentTimeProvider provider. get() fetches one of each and passes them, in that order, to the
 * constructor through newInstance.
 */
package com.meldalio.logbook.common.card;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MSCardViewModel_Factory implements Factory<MSCardViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  public MSCardViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public MSCardViewModel get() {
    // A new view model is created on every call. MSCard_MembersInjector takes a
    // Provider<MSCardViewModel>, which this factory can serve as.
    return newInstance(userPreferencesProvider.get(), currentTimeProvider.get());
  }

  public static MSCardViewModel_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new MSCardViewModel_Factory(userPreferencesProvider, currentTimeProvider);
  }

  public static MSCardViewModel newInstance(UserPreferences userPreferences,
      CurrentTimeProvider currentTimeProvider) {
    return new MSCardViewModel(userPreferences, currentTimeProvider);
  }
}
