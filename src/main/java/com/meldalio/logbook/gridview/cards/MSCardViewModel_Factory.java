/*
 * Builds MSCardViewModel instances for Dagger from a UserPreferences provider and a
 * CurrentTimeProvider provider. get() resolves both and calls the constructor through newInstance.
 * Nothing is cached here, so each get() returns a new view model unless the component scopes the
 * binding.
 */
package com.meldalio.logbook.gridview.cards;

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
    // The argument order matches the constructor, with preferences first and then the time source.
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
